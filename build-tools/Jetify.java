/*
 * Rewrites a jar in place so that type names under the old support-library packages point at their
 * androidx equivalents. main opens the jar named by its first argument and, for each .class entry,
 * runs the bytes through an ASM ClassReader, a ClassRemapper that delegates to map, and a
 * ClassWriter; every other entry is copied unchanged. The whole new archive is built in memory and
 * written over the original only at the end.
 */
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (build-res.sh): rewrites the old support-library class names in an AAR's classes.jar to
 * their androidx names, in place, as an Android build's jetifier does for libraries built before androidx.
 */
public final class Jetify {
    /**
     * Rules are tried top to bottom and the first matching prefix wins, so the RecyclerView and
     * layout-manager rules must stay above the general v7/widget rule. Example:
     * android/support/v7/widget/RecyclerView$Adapter becomes
     * androidx/recyclerview/widget/RecyclerView$Adapter, while android/support/v7/widget/Toolbar
     * becomes androidx/appcompat/widget/Toolbar.
     */
    static String map(String name) {
        String[][] rules = {
                {"android/support/annotation/", "androidx/annotation/"},
                {"android/support/v4/content/", "androidx/core/content/"},
                {"android/support/v4/graphics/", "androidx/core/graphics/"},
                {"android/support/v4/view/", "androidx/core/view/"},
                {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
                {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
                {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
                {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
                {"android/support/v7/widget/", "androidx/appcompat/widget/"}};
        for (String[] rule : rules) {
            if (name.startsWith(rule[0])) {
                return rule[1] + name.substring(rule[0].length());
            }
        }
        // Names outside every rule, such as java/lang/String, pass through unchanged.
        return name;
    }

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                return Jetify.map(name);
            }
        };
        Path jar = Path.of(args[0]);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipFile in = new ZipFile(jar.toFile()); ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (ZipEntry entry : java.util.Collections.list(in.entries())) {
                byte[] data = in.getInputStream(entry).readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // Flag 0 asks ASM to compute neither max stack sizes nor frames; the values
                    // read are written back with only their type names remapped.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // A fresh entry carries only the name, so the size and CRC of the rewritten bytes
                // are computed anew instead of being copied from the input entry.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
        // The try block has closed the output stream by now, which completes the zip's central
        // directory, and has closed the input jar, so the same path can be overwritten.
        Files.write(jar, bytes.toByteArray());
    }
}
