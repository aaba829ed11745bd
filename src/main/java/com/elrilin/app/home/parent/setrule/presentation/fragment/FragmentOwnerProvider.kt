/*
 * Returns the fragment it holds, which fits wherever a ViewModelStoreOwner producer is expected.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    public override fun invoke(): Fragment {
        return this.fragment
    }
}
