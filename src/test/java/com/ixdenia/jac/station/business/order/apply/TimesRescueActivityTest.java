/*
 * Runs a second-outing application for WO2005 through a reason-type dialog, the end mileage and a
 * free-text description. A description under five characters is rejected with a toast and nothing
 * is sent. A longer one is sent, moving the order to status 130, storing the mileage and adding a
 * step to the process history.
 */
package com.ixdenia.jac.station.business.order.apply;

import android.content.Intent;
import android.os.Looper;

import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.ixdenia.jac.station.FieldSteps.order;
import static com.ixdenia.jac.station.FieldSteps.status;
import static com.ixdenia.jac.station.OrderSteps.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for a second outing of a rescue in repair (the detail menu's header row). */
@RunWith(RobolectricTestRunner.class)
public class TimesRescueActivityTest {

    @Test
    public void aSecondOutingNeedsAFullDescriptionAndSendsTheTeamOutAgain() {
        TestServer.loginAs("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimesRescueActivity.class).putExtra("woCode", "WO2005");
        TimesRescueActivity times = Robolectric.buildActivity(TimesRescueActivity.class, intent).setup().get();
        // Lets the setup's posted work finish, so the reason-type row opens its dialog.
        shadowOf(Looper.getMainLooper()).idle();
        times.binding.rllGb.performClick();
        // find searches the latest dialog's view tree for the given text; clicking that entry
        // copies it into tvType.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "缺工具").performClick();
        assertEquals("缺工具", times.binding.tvType.getText().toString());
        times.binding.etMileage.setText("150320");
        // "缺工具" is only three characters, under the five-character minimum, so the toast is
        // checked straight away with no await.
        times.binding.etContent.setContentText("缺工具");
        times.binding.btnOperation.performClick();
        assertEquals("原因描述至少5个字", TestServer.lastToast());

        times.binding.etContent.setContentText("缺少变速箱专用拆装工具");
        times.binding.btnOperation.performClick();
        TestServer.await(times::isFinishing);

        assertEquals("申请二次外出成功", TestServer.lastToast());
        assertEquals("130", status("WO2005"));
        // The typed "150320" is stored with two decimals, as "150320.00".
        assertEquals("150320.00", order("WO2005").get("endMileage").getAsString());
        // The process history is searched as raw JSON text for the second-outing step.
        assertTrue(order("WO2005").get("process").toString().contains("二次外出"));
    }
}
