package com.teldevik.pscashout.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.teldevik.pscashout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The UPI cashout screens get their views through their ViewBindings, which look each view up by the
 * numeric ids that pscashout's R holds: each layout must inflate and fill its binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // CoreApplication is not in the build yet
public class PsUpiLayoutsTest {

    @Test
    public void everyScreenFillsItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PsUpiCashout));
        assertNotNull(ActivityPsUpiCashoutBinding.inflate(inflater).main);
        assertNotNull(FragmentCheckMerchantStatusBinding.inflate(inflater).tvStatusMessage);
        assertNotNull(FragmentPsUpiDailyAuthenticationBinding.inflate(inflater).etAadhaarNumber);
        assertNotNull(FragmentPsUpiGenerateQrBinding.inflate(inflater).etAmount);

        // The device list is one RadioGroup: checking a device unchecks the others.
        FragmentPsUpiDeviceBinding device = FragmentPsUpiDeviceBinding.inflate(inflater);
        device.mantraDevice.setChecked(true);
        device.rbStartek.setChecked(true);
        assertEquals(R.id.rb_startek, device.radioGroupDeviceList.getCheckedRadioButtonId());
        assertFalse(device.mantraDevice.isChecked());
    }
}
