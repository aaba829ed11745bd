package com.elrilin.app.home.common.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.kid.PermissionTutorialDataModel
import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentPermssionTutorialBinding
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.safeNavigate

/**
 * The tutorial of one permission that PermissionFragment opens: its title and picture, a button
 * that plays its video, and the way back to the permissions. The permission comes as the JSON of a
 * PermissionTutorialDataModel (PermissionModelHelper). (Missing from the first commit; written from
 * its Args, Directions and binding.)
 */
class PermissionTutorialFragment :
    BaseFragment<FragmentPermssionTutorialBinding>(FragmentPermssionTutorialBinding::inflate) {
    private val args: PermissionTutorialFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = Gson().fromJson(args.permissionTutorialData, PermissionTutorialDataModel::class.java)
            ?: PermissionTutorialDataModel()
        binding.toolbar.headerNameTxt.text = data.permissionTitle
        if (data.permissionImage != 0) binding.imageView.setImageResource(data.permissionImage)
        binding.btnDoIt.text =
            getLangValue((Application.applicationContext() as Application).languageMap, "PERMISSION_WATCH_THE_VIDEO_NOW").trim()
        binding.btnDoIt.setOnClickListener {
            DialogUtils.showYoutubeVideoDialog(requireActivity(), data.permissionGifUrl, data.permissionTitle)
        }
        binding.toolbar.headerPrefixImg.setOnClickListener {
            findNavController().safeNavigate(PermissionTutorialFragmentDirections.actionTutorialToPermission())
        }
    }
}
