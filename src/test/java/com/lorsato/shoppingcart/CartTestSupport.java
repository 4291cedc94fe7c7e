package com.lorsato.shoppingcart;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvera.wsale.AppDriver;
import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.order.TestLogin;
import com.lorsato.common_service.service.shoppingcart.IShoppingCartService;
import com.lorsato.login.ui.LoginActivity;
import com.lorsato.shoppingcart.api.CartApi;
import com.lorsato.shoppingcart.bean.CartItemBean;
import com.lorsato.shoppingcart.bean.ExhibitionBean;
import com.lorsato.shoppingcart.bean.SupplierCartVOBean;
import com.lorsato.shoppingcart.repository.CartRepository;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.util.Collections;

import org.robolectric.Robolectric;

/** Test set-up for the cart: a fresh user (empty cart) per test, cart lines put through the app's repository. */
public final class CartTestSupport {
    /**
     * The counter starts anywhere in 0–4999 so that runs differ. It stays four digits under %04d
     * until it passes 9999.
     */
    private static int next = (int) (System.nanoTime() % 5000);

    private CartTestSupport() {
    }

    /** Logs a new user in through the one-key login page (the operator stand-in gives the number). */
    static void loginNewUser() {
        // The backend has to be up before logOut, which waits for its answer.
        AppDriver.backend();
        TestLogin.logOut();
        // With next = 42, the token ends in 13712340042, a fresh 11-digit number for each call.
        PhoneNumberAuthHelper.setTestToken("carrier-token-1371234" + String.format("%04d", next++));
        Intent intent = new Intent(AppDriver.app(), LoginActivity.class)
                .putExtra("target", "gotoLogin").putExtra("params", "{\"reLogin\":false}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppDriver.waitUntil("login", login::isFinishing);
        // Cleared so that a later login does not reuse this number.
        PhoneNumberAuthHelper.setTestToken(null);
        // The pages that the login opened (main, and the new-user page of the jump link) are not part of the cart tests.
        AppDriver.waitForStarted("goWebview");
    }

    static CartRepository repository() {
        // Built anew on each call, because login and logout replace the RetrofitHelper instance
        // and an older one would carry the previous session.
        return new CartRepository(RetrofitHelper.getInstance().createApiService(CartApi.class));
    }

    static void put(long itemId, long num) {
        IShoppingCartService.ChangeBean bean = new IShoppingCartService.ChangeBean();
        bean.setItemId(itemId);
        bean.setItemNum(num);
        // Fails the test at once if the backend refuses the change, rather than later in the UI.
        assertTrue(repository().updateItems(Collections.singletonList(bean)).blockingFirst().getStatus());
    }

    /** The quantity of a line in the backend's cart, 0 when it is not there. */
    static long numInCart(long itemId) {
        // Only valid lines are searched, so an invalid line reports 0. The first match is
        // returned.
        for (SupplierCartVOBean s : repository().getItemDetails().blockingFirst().getEntry().getSupplierCartVOList()) {
            for (ExhibitionBean e : s.getSupplierValidCartItemList()) {
                for (CartItemBean item : e.getExhibitionItemList()) {
                    if (item.getItemId() == itemId) return item.getItemNum();
                }
            }
        }
        return 0;
    }

    /** The list row whose texts include the given text. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T row(RecyclerView list, String text) {
        // Only rows currently laid out are children, so a row scrolled off screen is not found.
        // The first match wins. A wrong T fails with ClassCastException at the caller.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (AppDriver.texts(child).contains(text)) return (T) DataBindingUtil.getBinding(child);
        }
        throw new AssertionError("no row with " + text + " in " + AppDriver.texts(list));
    }
}
