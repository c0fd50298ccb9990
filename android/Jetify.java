// Rewrites references to the old Android support library in the unpacked AAR classes to their AndroidX names (what
// Gradle's Jetifier does): the served SmartRefreshLayout and uCrop are built against android.support.
// Usage: java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED
//             --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED Jetify.java <classes dir>
import java.nio.file.*;
import java.util.*;
import jdk.internal.org.objectweb.asm.*;
import jdk.internal.org.objectweb.asm.commons.*;

/**
 * Takes the classes directory as its only argument. Each class file under it that mentions the old
 * prefix is parsed, has every type name passed through the remapper, and is written back over
 * itself.
 */
public class Jetify {
    /**
     * Old and new internal-name prefixes, tried top to bottom with the first match winning, so the
     * ViewPager entry must stay above the broader android/support/v4/view/ one. The rest of the
     * name is kept: android/support/v4/app/FragmentActivity becomes
     * androidx/fragment/app/FragmentActivity.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        List<Path> classes = new ArrayList<>();
        try (var s = Files.walk(Paths.get(args[0]))) { s.filter(p -> p.toString().endsWith(".class")).forEach(classes::add); }
        for (Path p : classes) {
            byte[] in = Files.readAllBytes(p);
            // ISO-8859-1 turns each byte into one char, so this is a byte search; files without
            // the prefix keep their exact bytes.
            if (!new String(in, "ISO-8859-1").contains("android/support/")) continue;
            ClassReader reader = new ClassReader(in);
            // Flag 0 copies max stack, max locals and stack map frames as read rather than
            // recomputing them.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            Files.write(p, writer.toByteArray());
        }
    }
}
