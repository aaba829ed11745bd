/*
 * Pairs two holders for SosViewModel: an abstract binds method that exposes it as a ViewModel, and
 * a key equal to its full class name.
 */
package com.elrilin.app.home.kid.sos.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SosViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(SosViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.sos.viewmodel.SosViewModel";
    }
  }
}
