/*
 * Hands task failures to a static logging method in AppActivityFragment, and also holds a static
 * helper that registers an algorithm on a provider.
 */
package app.listeners2;

import com.google.android.gms.tasks.OnFailureListener;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class AppActivityFailureListener implements OnFailureListener {
    public static String joinAlgorithmName(ConfigurableProvider provider, String algorithm, String className, String prefix, String suffix) {
        // Registers algorithm under className before building the result, which depends only on
        // prefix and suffix, e.g. "a" and "b" give "ab".
        provider.addAlgorithm(algorithm, className);
        return prefix + suffix;
    }

    @Override
    public void onFailure(Exception e) {
        AppActivityFragment.logSetRuleDataError(e);
    }
}
