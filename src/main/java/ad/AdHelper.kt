package ad

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener

/**
 * The interstitial ad shown between the app grid and the editor.
 */
object AdHelper {
    private const val PLACEMENT_ID = "interstitial"

    private var interstitial: ATInterstitial? = null
    private var loading = false
    private var afterAd: (() -> Unit)? = null

    private val listener = object : ATInterstitialListener {
        override fun onInterstitialAdLoaded() {
            loading = false
        }

        override fun onInterstitialAdLoadFail(adError: AdError?) {
            loading = false
        }

        override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
            val block = afterAd
            afterAd = null
            block?.invoke()
        }
    }

    /**
     * Starts loading an ad, unless one is ready or loading.
     */
    fun onResume(activity: Activity) {
        val ad = interstitial ?: ATInterstitial(activity.applicationContext, PLACEMENT_ID).also {
            it.setAdListener(listener)
            interstitial = it
        }
        if (!ad.isAdReady && !loading) {
            loading = true
            ad.load()
        }
    }

    /**
     * Shows a ready ad and runs [block] when it closes; runs [block] at once when none is ready.
     */
    fun runAfterAd(activity: Activity, block: () -> Unit) {
        val ad = interstitial
        if (ad != null && ad.isAdReady) {
            afterAd = block
            ad.show(activity)
        } else {
            block()
        }
    }
}
