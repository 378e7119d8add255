/*
 * Walks through the older message screens. The type screen lists three categories, and a tap on
 * the first row starts the list screen, which is built from that intent. The list's adapter is
 * polled until the server's single message for that category arrives. A copy of that message with
 * a new msgId is then added to the server table. A pull-to-refresh must reload from the first page
 * and bring the count to two.
 */
package com.ixdenia.jac.station.business.message;

import android.content.Intent;
import android.widget.ListView;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.TestServer;
import com.ixdenia.jac.station.business.message.list.MessageListActivity;
import com.ixdenia.jac.station.business.message.type.MessageTypeActivity;
import com.ixdenia.jac.station.net.bean.message.MessageListBean;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older message screens: the three categories, and a category's messages from the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageTypeActivityTest {

    @Test
    public void aCategoryOpensItsMessages() {
        TestServer.loginAs("13800000001");
        MessageTypeActivity types = Robolectric.buildActivity(MessageTypeActivity.class).setup().get();
        assertEquals(3, types.binding.listOrderView.getChildCount());
        types.binding.listOrderView.getChildAt(0).findViewById(R.id.rll_item).performClick();

        Intent next = shadowOf(types).getNextStartedActivity();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, next).setup().get();
        assertEquals("服务站通知", list.binding.titleMessageList.binding.subtitle.getText().toString());
        ListView rows = list.binding.listOrder;
        TestServer.await(() -> rows.getAdapter().getCount() == 1);
        assertEquals("本月服务站考核结果已发布，请登录后台查看。", ((MessageListBean) rows.getAdapter().getItem(0)).getContent());

        // Pulled down, the list loads again from the first page.
        JsonObject notice = TestServer.get().store().find("messages", "content", "本月服务站考核结果已发布，请登录后台查看。").deepCopy();
        // The new msgId keeps the copy distinct from the original, so the refreshed page holds two
        // rows.
        notice.addProperty("msgId", "69999");
        TestServer.get().store().table("messages").add(notice);
        list.binding.refreshLayout.autoRefresh();
        TestServer.await(() -> rows.getAdapter().getCount() == 2);
    }
}
