/*
 * Hands back the stored fragment on every call; nothing is created or copied.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment

public class FragmentOwnerProviderB(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
