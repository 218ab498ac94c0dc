/*
 * Shows challenge content in a bottom sheet that opens fully expanded and, when it closes, reports
 * whether the user tapped the action button. newInstance packs the content and a ContentType name
 * into the arguments. onViewCreated then sets up the list, applies those arguments in
 * configureViews, wires the buttons and expands the sheet. The action button sets joinNowClicked
 * before dismissing, and onDismiss hands that flag to the callback, so any other way of closing
 * reports false.
 */
package com.velrerex.android.rewards.challenges.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.android.rewards.R
import com.velrerex.android.rewards.challenges.ChallengesContent
import com.velrerex.android.rewards.databinding.FragmentJoinNowBinding

import app.ui.howitworks.HowItWorksAdapter
import app.ui.howitworks.HowItWorksDividerDecoration

import bindingdelegates.viewBinding

import contenttype.ContentType

import app.helpers.AppUtils

class JoinNowFragment(
    private val callback: Callback? = null
) : BottomSheetDialogFragment() {

    private val binding: FragmentJoinNowBinding by viewBinding { FragmentJoinNowBinding.bind(requireView()) }

    /**
     * Stays false unless the action button was tapped, and is read only in onDismiss.
     */
    private var joinNowClicked = false
    private val adapter by lazy {
        HowItWorksAdapter()
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_join_now, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onResult(joinNowClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
        arguments?.let {
            configureViews(it)
        }
        setupClickListeners()

        // Expanded state to the bottom sheet
        binding.root.post {
            // Posted so it runs after the view is attached. The root's parent must carry a
            // BottomSheetBehavior in its layout params, or from throws.
            val bottomSheet = binding.root.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun initializeRecyclerView() {
        binding.rvRecyclerView.apply {
            setHasFixedSize(true)
            adapter = this@JoinNowFragment.adapter
            addItemDecoration(HowItWorksDividerDecoration(requireContext()))
        }
    }

    private fun configureViews(bundle: Bundle) {
        // A missing type falls back to OPT_IN. A name that matches no ContentType constant makes
        // valueOf throw IllegalArgumentException.
        val type = bundle.getString("type", "OPT_IN")
        val challengeType = ContentType.valueOf(type)
        // Android 13 and later use the typed getParcelable overload, and earlier versions use the
        // untyped call. If no content was stored, content is null, which gives an empty list and
        // an empty button label.
        val content: ChallengesContent? = if (AppUtils.isTiramisuOrLater()) {
            bundle.getParcelable("content", ChallengesContent::class.java)
        } else {
            bundle.getParcelable("content")
        }

        adapter.submitList(content?.items ?: emptyList())
        // Only OPT_IN shows the action button and the header image, and every other type shows
        // nonOptInContent instead. For example, OPT_IN with cta "Join" shows a button labelled
        // Join.
        binding.actionContainer.isVisible = challengeType == ContentType.OPT_IN
        binding.actionContainer.text = content?.cta ?: ""

        binding.ivHeaderImage.isVisible = challengeType == ContentType.OPT_IN
        Glide.with(binding.root.context)
            .load(content?.headerImage)
            .into(binding.ivHeaderImage)

        binding.nonOptInContent.isVisible = challengeType != ContentType.OPT_IN
    }

    private fun setupClickListeners() {
        binding.cvCloseButtonContainer.setOnClickListener {
            dismiss()
        }
        // The flag is set before dismiss, so the onDismiss that follows reports true.
        binding.actionContainer.setOnClickListener {
            joinNowClicked = true
            dismiss()
        }
    }

    companion object Companion {

        val TAG: String = JoinNowFragment::class.java.simpleName

        /**
         * Stores the content under "content" and the enum name under "type", which are the keys
         * configureViews reads back.
         */
        @JvmStatic
        fun newInstance(content: ChallengesContent, type: ContentType, callback: Callback?): JoinNowFragment {
            return JoinNowFragment(callback).apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "content",
                        content
                    )
                    putString("type", type.name)
                }
            }
        }
    }

    interface Callback {

        /**
         * Receives true only when the sheet was closed through the action button.
         */
        fun onResult(joinNowClicked: Boolean)
    }
}
