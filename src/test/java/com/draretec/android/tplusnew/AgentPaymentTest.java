/*
 * Drives a customer's payment to an agent through the UI and checks the receipt and the balances
 * the test server holds, with a fresh server for each test. Each test starts from agentFound,
 * which logs amina in and looks up agent 7001; a payment then needs an amount, the Send tap and
 * the PIN dialog.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentToAgent;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Send money to an agent, from the home's "Send money", "To agent". */
public class AgentPaymentTest extends AppTestBase {

    @Test
    public void customerPaysAnAgentByItsId() {
        UserActivity home = agentFound();
        type(home, R.id.et_amount, "20");
        type(home, R.id.et_message, "cash out");
        click(home, R.id.bt_send);
        enterPin("1234");
        // Waits until the latest dialog is the receipt, recognised by its transaction id view.
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_trans_id) != null);
        Dialog receipt = ShadowDialog.getLatestDialog();
        assertEquals("Bakaal Fresh Market", text(receipt.findViewById(R.id.merchant_name_tv)));
        assertEquals("7001", text(receipt.findViewById(R.id.merchant_id_tv)));
        // The agent takes the fee (1.5%) out of the amount.
        assertEquals("230.00", server.balance("amina"));
        // 20 at 1.5% is a fee of 0.30, so bakaal gains 20 - 0.30 = 19.70 on its starting 1200.00,
        // while amina pays the full 20 out of 250.00.
        assertEquals("1219.70", server.balance("bakaal"));
    }

    @Test
    public void aWrongPinIsRefusedAndNothingMoves() {
        UserActivity home = agentFound();
        type(home, R.id.et_amount, "20");
        click(home, R.id.bt_send);
        enterPin("9999");
        assertEquals("Wrong PIN", sweetAlertText());
        assertEquals("250.00", server.balance("amina"));
    }

    @Test
    public void anAgentIdChangedAfterTheSearchIsNotPaid() {
        UserActivity home = agentFound();
        type(home, R.id.et_amount, "20");
        type(home, R.id.et_address, "7002");
        // Editing the id after the search hides Send, so nothing can be paid to 7001 on the
        // strength of an id that now reads 7002, and neither balance moves.
        assertFalse("Send is offered for the agent found before", home.findViewById(R.id.bt_send).isShown());
        assertEquals("250.00", server.balance("amina"));
        assertEquals("1200.00", server.balance("bakaal"));
    }

    /** amina opens "To agent" and looks up agent 7001. */
    private static UserActivity agentFound() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_send_money);
        click(home, R.id.ll_to_agent);
        shown(home, FragmentToAgent.class);
        type(home, R.id.et_address, "7001");
        click(home, R.id.iv_search);
        // The lookup answers asynchronously, so the test waits for the agent's name before it
        // checks the mobile number.
        waitFor("agent", () -> "Bakaal Fresh Market".equals(text(home.findViewById(R.id.tv_agent_name))));
        assertEquals("252615550201", text(home.findViewById(R.id.tv_agent_mobile)));
        return home;
    }
}
