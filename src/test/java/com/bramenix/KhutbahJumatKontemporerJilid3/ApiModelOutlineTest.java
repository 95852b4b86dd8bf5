/*
 * Checks under Robolectric that the factory methods of ApiModelOutline build framework objects
 * carrying the values passed to them. Robolectric supplies working AudioFocusRequest, JobInfo and
 * Uri classes, which the stub Android jar of a plain JVM test cannot run.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.job.JobInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;

import com.ralnevan.insight.b.ApiModelOutline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiModelOutlineTest {

    @Test
    public void factoriesBuildWhatTheyAreGiven() {
        // A builder made from a focus gain keeps that gain.
        AudioFocusRequest request = ApiModelOutline.createAudioFocusRequestBuilder(AudioManager.AUDIOFOCUS_GAIN).build();
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, request.getFocusGain());
        // A builder copied from an existing request keeps its gain as well.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, ApiModelOutline.createAudioFocusRequestBuilder(request).build().getFocusGain());
        // These two only have to return a value; their contents are not checked.
        assertNotNull(ApiModelOutline.createApplicationMediaCapabilitiesBuilder().build());
        assertNotNull(ApiModelOutline.createPattern(1, 9));

        Uri uri = Uri.parse("content://media/external");
        // The trigger keeps both the URI and the descendants flag it was given.
        JobInfo.TriggerContentUri trigger = ApiModelOutline.createTriggerContentUri(uri,
                JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
        assertEquals(uri, trigger.getUri());
        assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, trigger.getFlags());
    }
}
