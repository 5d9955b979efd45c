/*
 * Runs the launch screen. It shows a privacy prompt until the user agrees, then fills a progress
 * bar over eight seconds while a splash ad loads alongside it. When the bar ends, it shows the ad
 * if one is ready or opens the main screen. Ad callbacks shorten the bar to three seconds through
 * shortenAnimationDuration, and a dismissed ad clears the shared cachedAd and moves on. The
 * animator field ties these paths together, so shortening only takes effect once
 * startProgressAnimation has run.
 */
package com.obrovo.app_icon.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.obrovo.app_icon.R
import com.obrovo.app_icon.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity() {
    private lateinit var viewBinding: ActivitySplashBinding
    private var animator: Animator? = null

    companion object {
        /**
         * Shared across activity instances. It is set only by onAdLoaded, cleared on dismiss, and
         * read when the bar finishes to choose between showing the ad and navigating.
         */
        private var cachedAd: ATSplashAd? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bgColor = Color.White.toArgb()
        BarUtils.setStatusBarColor(this, bgColor, true)
        BarUtils.setStatusBarLightMode(this, true)
        viewBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        checkPrivacyAgreement()
        loadSplashAd()
    }

    private fun checkPrivacyAgreement() {
        // Only the agree button in showPrivacyPrompt writes this flag, so a user who agreed once
        // goes straight to the progress bar.
        if (SPUtils.getInstance().getBoolean("agree_privacy", false)) {
            startProgressAnimation()
        } else {
            showPrivacyPrompt()
        }
    }

    fun loadSplashAd() {
        // cachedAd lives in the companion, so a ready ad outlives this activity instance and is
        // reused instead of loading again; its listener is pointed at this instance.
        val ad = cachedAd
        if (ad != null && ad.isAdReady) {
            ad.setAdListener(SplashAdListener(ad, this))
            shortenAnimationDuration()
            return
        }

        // The new ad is put in cachedAd only when onAdLoaded fires, so a failed or timed-out load
        // leaves the cache empty.
        val splashAd = ATSplashAd(this, "b6715d0dd7a840", null, 7000)
        splashAd.setAdListener(SplashAdListener(splashAd, this))
        splashAd.loadAd()
    }

    fun navigateToMain() {
        try {
            // If a MainActivity is already in the stack, finishing this one is enough to return to
            // it; if the stack lookup throws, MainActivity is started anyway.
            if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                startActivity(Intent(this, MainActivity::class.java))
            }
        } catch (e: Exception) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    fun showPrivacyPrompt() {
        viewBinding.privacyLayout.visibility = View.VISIBLE
        viewBinding.progressBar.visibility = View.INVISIBLE

        val checkbox = findViewById<ImageView>(R.id.iv_agree_check)
        findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }

        val agreeBtn = findViewById<TextView>(R.id.tv_agree)
        // Stays disabled until the checkbox is ticked; each checkbox tap flips isChecked and the
        // button's enabled state together.
        agreeBtn.isEnabled = false
        agreeBtn.setOnClickListener {
            SPUtils.getInstance().put("agree_privacy", true)
            startProgressAnimation()
        }

        // A local captured by the click listener, so the ticked state starts false each time the
        // prompt is shown.
        var isChecked = false
        checkbox.setOnClickListener {
            isChecked = !isChecked
            agreeBtn.isEnabled = isChecked
            checkbox.setImageResource(if (isChecked) R.mipmap.ic_checked else R.mipmap.ic_unchecked)
        }
    }

    fun shortenAnimationDuration() {
        // Does nothing until startProgressAnimation has created the animator, so ad callbacks that
        // arrive while the privacy prompt is up leave the later bar at eight seconds.
        animator?.apply {
            pause()
            duration = 3000
            resume()
        }
    }

    fun startProgressAnimation() {
        viewBinding.privacyLayout.visibility = View.INVISIBLE
        viewBinding.progressBar.visibility = View.VISIBLE

        // Counts 0 to 100 so each value is a progress percent; the accelerating interpolator keeps
        // early progress slow.
        animator = ValueAnimator.ofInt(0, 100).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener { anim ->
                viewBinding.progressBar.progress = anim.animatedValue as Int
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val ad = cachedAd
                    // The ad is shown only if one loaded and is still ready; otherwise the app
                    // goes straight to main, so a missing ad does not hold up startup.
                    if (ad != null && ad.isAdReady) {
                        ad.show(this@SplashActivity, viewBinding.adsContainer)
                    } else {
                        navigateToMain()
                    }
                }
            })
            duration = 8000
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the bar without its end listener, so a splash that was left opens nothing.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    /**
     * Passes ad SDK callbacks to one activity. Every outcome except dismiss (loaded, timeout, no
     * fill) only shortens the bar, which leaves the show-or-navigate choice to the animation's
     * end.
     */
    class SplashAdListener(
        private val ad: ATSplashAd,
        private val activity: SplashActivity
    ) : ATSplashAdListener {
        override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
            cachedAd = null
            activity.navigateToMain()
        }
        override fun onAdLoadTimeout() {
            activity.shortenAnimationDuration()
        }
        override fun onAdLoaded(isTimeout: Boolean) {
            // Caching the ad here is what lets onAnimationEnd and a later loadSplashAd find it.
            cachedAd = ad
            activity.shortenAnimationDuration()
        }
        override fun onNoAdError(adError: AdError?) {
            activity.shortenAnimationDuration()
        }

        override fun onAdShow(adInfo: ATAdInfo?) { }
        override fun onAdClick(adInfo: ATAdInfo?) { }
    }
}
