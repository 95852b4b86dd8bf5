/*
 * Static factory methods, each wrapping a single Android platform constructor and returning the
 * new builder or value object; three methods have empty bodies. No state is shared and the methods
 * can be called in any order.
 */
package com.ralnevan.insight.b;

import android.app.job.JobInfo;
import android.media.ApplicationMediaCapabilities;
import android.media.AudioFocusRequest;
import android.media.MediaCodec;
import android.net.Uri;

public final class ApiModelOutline {
    public static void placeholder1() {
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void placeholder3() {
    }

    public static void placeholder2() {
    }

    /**
     * The builder starts from the settings of the given request.
     */
    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(AudioFocusRequest requestCompat) {
        return new AudioFocusRequest.Builder(requestCompat);
    }

    public static ApplicationMediaCapabilities.Builder createApplicationMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    /**
     * For example, arguments 1 and 9 describe one encrypted block followed by nine clear blocks,
     * repeating.
     */
    public static MediaCodec.CryptoInfo.Pattern createPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }
}
