/*
 * adjustItems must run first: it pulls every PathSource that precedes this item out of the group
 * list into pathContents, nearest first. setContents forwards to those sources. getPath rebuilds a
 * single shared Path on every call from their paths, using the model's mode. The model's hidden
 * flag makes getPath return an empty path.
 */
package rosetta;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Takes the paths before it in its group and gives them back as one path: all added, or the first combined
 * with the rest by union, difference, intersection or exclusive or.
 */
public class MergePathsContent implements PathSource, ItemListAdjuster, ShapeContent {
    /**
     * Scratch paths that opFirstPathWithRest resets and refills on each getPath call.
     */
    private final Path firstPath = new Path();
    private final Path remainderPath = new Path();
    private final Path path = new Path();
    /**
     * Filled only by adjustItems. Until it runs, every mode yields an empty path.
     */
    private final List<PathSource> pathContents = new ArrayList<>();
    private final MergePathsModel mergePaths;

    MergePathsContent(MergePathsModel mergePaths) {
        this.mergePaths = mergePaths;
    }

    @Override
    public void adjustItems(ListIterator<ShapeContent> contents) {
        // Back to this item, then every path before it moves in here.
        while (contents.hasPrevious() && contents.previous() != this) {
        }
        // The iterator now sits just before this item. Each earlier PathSource is removed from the
        // group list and kept here, so the group no longer draws it on its own.
        while (contents.hasPrevious()) {
            ShapeContent content = contents.previous();
            if (content instanceof PathSource) {
                pathContents.add((PathSource) content);
                contents.remove();
            }
        }
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // The cast holds because every stored source came out of a ShapeContent list.
        for (PathSource content : pathContents) {
            ((ShapeContent) content).setContents(contentsBefore, contentsAfter);
        }
    }

    @Override
    public Path getPath() {
        // The same Path object is returned on every call and reset here, so an earlier result
        // changes when getPath runs again.
        path.reset();
        if (mergePaths.hidden) {
            return path;
        }
        switch (mergePaths.mode) {
            case MERGE:
                for (PathSource content : pathContents) {
                    path.addPath(content.getPath());
                }
                break;
            case ADD:
                opFirstPathWithRest(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE subtracts the first path from the second, so the nearest
                // preceding shape is cut out of the others.
                opFirstPathWithRest(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                opFirstPathWithRest(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                opFirstPathWithRest(Path.Op.XOR);
                break;
        }
        return path;
    }

    // A group's paths count one by one, each in the group's transform.
    private void addContentPath(Path out, PathSource content) {
        if (content instanceof ShapeGroupContent) {
            ShapeGroupContent group = (ShapeGroupContent) content;
            List<PathSource> paths = group.getShapeContents();
            // A group's shapes are added from last to first, each transformed by the group's
            // matrix before being added.
            for (int i = paths.size() - 1; i >= 0; i--) {
                Path groupPath = paths.get(i).getPath();
                groupPath.transform(group.getTransformMatrix());
                out.addPath(groupPath);
            }
        } else {
            out.addPath(content.getPath());
        }
    }

    private void opFirstPathWithRest(Path.Op op) {
        remainderPath.reset();
        firstPath.reset();
        // Every source after index 0 goes into remainderPath, from the last one down; index 0
        // alone forms firstPath.
        for (int i = pathContents.size() - 1; i >= 1; i--) {
            addContentPath(remainderPath, pathContents.get(i));
        }
        // With no sources, both paths stay empty and the op runs on two empty paths.
        if (!pathContents.isEmpty()) {
            addContentPath(firstPath, pathContents.get(0));
        }
        // The combined result is written into path, which getPath then returns.
        path.op(firstPath, remainderPath, op);
    }

    @Override
    public String getName() {
        // The name comes from the model and is what key-path matching compares against.
        return mergePaths.name;
    }
}
