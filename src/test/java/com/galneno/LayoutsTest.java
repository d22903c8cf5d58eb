/*
 * The test inflates every layout file into a cache of roots, then reads each compiled class under
 * target/classes with ASM. It groups classes by their outer name and collects the layout constants
 * each group loads and the view ids it looks up and casts. Each cast is then checked against the
 * group's layouts, or against all of them. Inflation failures and cast mismatches go into one
 * failure list that the final assertion reports.
 */
package com.galneno;

import static org.junit.Assert.assertTrue;

import air.com.rosettastone.mobile.CoursePlaye.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.galneno.ui.welcome.WelcomeActivity;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout of src/main/res/layout inflates with the app's theme, and every view id that the built
 * classes look up (findViewById, ButterKnife, Kotlin synthetic properties) with a cast is found, of the
 * class cast to, in a layout that the class (or its outer class or binding target) names; a class that
 * names no layout (view holders, navigators) is checked against every layout.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Only the top 16 bits of a known layout and id constant are kept, so any int constant with
     * the same top half counts as a layout or an id. For example, 0x7f0d0012 >>> 16 gives 0x7f0d.
     */
    private static final int LAYOUT = R.layout.activity_default >>> 16, ID = R.id.activity_container >>> 16;
    /** Views that nothing creates (they have no inflating constructor), so no layout holds their bindings. */
    private static final Set<String> UNUSED = Set.of("com/galneno/ui/view/AnimatingMicrophoneView",
            "com/galneno/ui/view/TypefacedBulletTextView");
    /**
     * Set at the start of the test, before the first root call, which inflates with it.
     */
    private Context context;
    /**
     * Keyed by layout id; a null value marks a layout that failed to inflate, so its failure is
     * recorded only once.
     */
    private final Map<Integer, View> roots = new HashMap<>();
    /**
     * Shared by root and the check loop, so inflation failures that occur during the check are
     * reported as well.
     */
    private final List<String> failures = new ArrayList<>();

    @Test
    public void layoutsInflateIntoTheViewsTheCodeCastsTo() throws Exception {
        // Inflating with an activity context applies that activity's theme to every layout.
        context = Robolectric.buildActivity(WelcomeActivity.class).create().get();
        // Each file name without ".xml" must match an R.layout field, or getField throws and the
        // test fails.
        for (File file : new File("src/main/res/layout").listFiles()) {
            root(R.layout.class.getField(file.getName().replace(".xml", "")).getInt(null));
        }
        // TreeMaps sort the groups, so failures are reported in class-name order.
        Map<String, Set<Integer>> layouts = new TreeMap<>();
        Map<String, Set<String>> casts = new TreeMap<>();
        Path classes = Path.of("target/classes");
        try (Stream<Path> paths = Files.walk(classes)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                // The regex strips a trailing _ViewBinding, any $ suffix and .class, so Foo.class,
                // Foo$1.class and Foo_ViewBinding.class all fall into the group com/galneno/Foo.
                String group = classes.relativize(path).toString().replaceAll("(_ViewBinding)?(\\$.*)?\\.class$", "");
                if (!group.matches("(com/galneno|rosetta)/.*") || group.startsWith("com/galneno/stubs")
                        || !path.toString().endsWith(".class")) continue;
                try (InputStream in = Files.newInputStream(path)) {
                    // Both maps get an entry for every scanned group, so the get on the named
                    // layouts below never returns null.
                    scan(new ClassReader(in), layouts.computeIfAbsent(group, g -> new LinkedHashSet<>()),
                            casts.computeIfAbsent(group, g -> new LinkedHashSet<>()));
                }
            }
        }
        int checked = 0;
        for (Map.Entry<String, Set<String>> group : casts.entrySet()) {
            if (UNUSED.contains(group.getKey())) continue;
            Set<Integer> named = layouts.get(group.getKey());
            for (String cast : group.getValue()) {
                // Each entry is either "id type" or "id type optional", as scan builds it.
                String[] parts = cast.split(" ");
                int id = Integer.parseInt(parts[0]);
                // Loading with initialize set to false runs no static initialisers of the cast
                // class.
                Class<?> type = Class.forName(parts[1], false, getClass().getClassLoader());
                boolean found = false, wrong = false;
                // root may inflate a named layout that is not yet cached and may add its failure.
                for (int layout : named.isEmpty() ? roots.keySet() : named) {
                    View view = root(layout) == null ? null : root(layout).findViewById(id);
                    // Suppose the id is a TextView in one layout and an ImageView in another, and
                    // the code casts it to TextView: then both found and wrong end up true.
                    found |= type.isInstance(view);
                    wrong |= view != null && !type.isInstance(view);
                }
                // a view looked up inside a view that the class creates (a card) stands in that view's layout
                for (View root : found ? List.<View>of() : roots.values()) found |= root != null && type.isInstance(root.findViewById(id));
                // ButterKnife's optional bindings may be absent, but not of another class
                if (parts.length > 2 ? wrong : !found) failures.add(group.getKey() + ": " + names(R.id.class, List.of(id)) + " as "
                        + type.getName() + " in " + (named.isEmpty() ? "any layout" : names(R.layout.class, named)));
                // Counts each cast once, whether it passed or failed.
                checked++;
            }
        }
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
        // A scan that matches too few lookups fails here, even when no single cast failed.
        assertTrue(checked > 800);
    }

    /** The layout inflated into a frame (so that merge roots inflate too), or null, noting why, if it fails. */
    private View root(int layout) throws IllegalAccessException {
        if (!roots.containsKey(layout)) {
            // The frame itself is cached, so findViewById searches the content inflated into it.
            ViewGroup frame = new FrameLayout(context);
            try {
                LayoutInflater.from(context).inflate(layout, frame, true);
            } catch (RuntimeException | Error e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                // The deepest cause is appended, because the outer exception's message often hides
                // it.
                failures.add(names(R.layout.class, List.of(layout)) + " does not inflate: " + e.getMessage() + ": " + cause);
                // The null is cached, and the lookup loop skips any layout whose root is null.
                frame = null;
            }
            roots.put(layout, frame);
        }
        return roots.get(layout);
    }

    /** Layout constants the class names, and "id class" for each view id it looks up and casts. */
    private static void scan(ClassReader reader, Set<Integer> layouts, Set<String> casts) {
        // SKIP_DEBUG drops line numbers and local names, but jump-target labels are still visited.
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                // A fresh visitor for each method resets all tracking state between methods.
                return new MethodVisitor(Opcodes.ASM9) {
                    // id is the last id constant loaded, lookedUp is the id whose view the next
                    // instruction sees, and checkedNotNull holds that id across a null-check jump.
                    int id, lookedUp, checkedNotNull;
                    String type;
                    Label notNull;
                    boolean storesNull;
                    // Maps a local slot to the id of the looked-up view stored in it.
                    final Map<Integer, Integer> locals = new HashMap<>();
                    @Override
                    public void visitLdcInsn(Object value) {
                        if (value instanceof Integer && (Integer) value >>> 16 == LAYOUT) layouts.add((Integer) value);
                        if (value instanceof Integer && (Integer) value >>> 16 == ID) id = (Integer) value;
                        // Class literals, such as the one passed to an ...AsType lookup, become
                        // the cast type.
                        if (value instanceof Type) type = ((Type) value).getClassName();
                    }
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String method, String desc, boolean itf) {
                        // Kotlin's null-check helper calls are skipped, so they do not clear the
                        // pending id or lookup.
                        if (owner.equals("kotlin/jvm/internal/Intrinsics")) return;
                        lookedUp = 0;
                        // Without an id constant since the last call, this call cannot be a lookup
                        // by constant id.
                        if (id == 0) return;
                        if (method.equals("findRequiredView")) casts.add(id + " android.view.View");
                        if (method.endsWith("AsType") || method.equals("castView")) {
                            // ButterKnife's findOptional...AsType calls are marked optional; the
                            // test then fails them only when the view is of another class.
                            casts.add(id + " " + type + (method.startsWith("findOptional") ? " optional" : ""));
                        }
                        // Plain lookups record nothing yet; the id is kept so that a CHECKCAST
                        // right after the lookup can record the type.
                        if (method.contains("findViewById") || method.contains("findCachedViewById")) lookedUp = id;
                        // An id constant is used up by the first call that follows it.
                        id = 0;
                    }
                    @Override
                    public void visitTypeInsn(int opcode, String typeName) {
                        // Type names come in slash form, so they are turned into dotted form for
                        // Class.forName.
                        if (opcode == Opcodes.CHECKCAST && lookedUp != 0) casts.add(lookedUp + " " + typeName.replace('/', '.'));
                        lookedUp = 0;
                    }
                    @Override
                    public void visitInsn(int opcode) {
                        storesNull = opcode == Opcodes.ACONST_NULL;
                        // A DUP of the looked-up view still yields that view, as in findViewById,
                        // DUP, CHECKCAST; every other instruction ends the chain.
                        if (opcode != Opcodes.DUP) lookedUp = 0;
                    }
                    @Override
                    public void visitVarInsn(int opcode, int var) {
                        // a looked-up view kept in a local and cast where it is read
                        if (opcode == Opcodes.ASTORE && lookedUp != 0) locals.put(var, lookedUp);
                        else if (opcode == Opcodes.ASTORE && !storesNull) locals.remove(var);
                        // Reading a slot that holds a looked-up view brings its id back, while
                        // storing null leaves the slot's id mapped.
                        lookedUp = opcode == Opcodes.ALOAD ? locals.getOrDefault(var, 0) : 0;
                    }
                    @Override
                    public void visitJumpInsn(int opcode, Label label) {
                        // Kotlin's "as" checks for null first: the cast follows at the jump's target.
                        if (opcode == Opcodes.IFNONNULL && lookedUp != 0) {
                            // The id and the jump target are saved so the cast at the non-null
                            // branch can be matched to the lookup.
                            checkedNotNull = lookedUp;
                            notNull = label;
                        }
                        // An unconditional GOTO keeps the lookup alive; any other jump clears it.
                        if (opcode != Opcodes.GOTO) lookedUp = 0;
                    }
                    @Override
                    public void visitLabel(Label label) {
                        // The saved id is restored at the non-null target, so the CHECKCAST placed
                        // there is recorded.
                        if (label == notNull) lookedUp = checkedNotNull;
                    }
                };
            }
        }, ClassReader.SKIP_DEBUG);
    }

    /**
     * Reverse lookup: it collects the names of all public int fields of the R class whose value is
     * in the given set, in field order, joined by commas, or returns an empty string if none
     * match.
     */
    private static String names(Class<?> type, Collection<Integer> values) throws IllegalAccessException {
        List<String> names = new ArrayList<>();
        for (Field field : type.getFields()) {
            if (field.getType() == int.class && values.contains(field.getInt(null))) names.add(field.getName());
        }
        return String.join(",", names);
    }
}
