import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

/**
 * What Gradle's android.enableJetifier=true does: rewrites android.support.* references
 * (classes, layouts, manifest) to androidx in every DIR/*.aar, in place. Like AGP it leaves
 * androidx and material alone (androidx.core keeps some android.support.* classes on purpose).
 * Run as: java -cp <jetifier-processor and its deps> tools/Jetify.java DIR
 */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        for (File aar : new File(args[0]).listFiles((d, n) -> n.endsWith(".aar")
                && !n.startsWith("androidx.") && !n.startsWith("com.google.android.material."))) {
            File out = new File(aar.getPath() + ".jetified");
            int changed = processor.transform2(Set.of(new FileMapping(aar, out)), true, true)
                    .getNumberOfLibsModified();
            if (changed > 0 && out.renameTo(aar)) {
                System.out.println("jetified " + aar.getName());
            } else {
                out.delete();
            }
        }
    }
}
