/*
 * Drives each DAO straight against the test server and checks the answers through the store and
 * the saved preferences. Every request goes through call, which hands a fresh Reply listener to
 * the DAO and runs the main looper until one of its callbacks sets done. The test then reads value
 * after a success, or code and error after a server error. The token saved in MyPreference decides
 * which user later requests act as, so tests log in or register before reading user data.
 */
package com.bravolia.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bravolia.AppTestCase;
import com.bravolia.common.MyPreference;
import com.bravolia.model.entity.CartCountEntity;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.model.entity.FittingsSearchEntity;
import com.bravolia.model.entity.UserEntity;
import com.bravolia.model.entity.UserInfoEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.LoginHelper;
import com.bravolia.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import io.reactivex.disposables.Disposable;

/** The DAOs and ApiReqCall against the backend replacement. */
public class DaoTest extends AppTestCase {
    /**
     * A phone that the first test registers; the store holds an SMS code for it only after
     * sendCode has run.
     */
    private static final String NEW_PHONE = "13700000003";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void codeRegistersAndTheReturnedTokenReadsTheUserInfo() {
        assertEquals("验证码已发送", call(l -> new SendCodeDao().sendCode(NEW_PHONE, l)).value);
        // The code is read back from the store, so registration uses exactly the code the server
        // issued; registering also saves the returned token, which the next line compares.
        UserEntity user = (UserEntity) call(l -> new RegisterDao().register(NEW_PHONE, store.smsCode(NEW_PHONE), l)).value;
        assertEquals(user.getToken(), MyPreference.getInstance().getToken(app));

        // getUserInfo takes no phone; it answers NEW_PHONE only because the token saved by the
        // registration is sent with it.
        UserInfoEntity info = (UserInfoEntity) call(l -> new UserInfoDao().getUserInfo(l)).value;
        assertEquals(NEW_PHONE, info.getPhone());
    }

    @Test
    public void wrongCodeGivesOnErrorWithTheServersMessage() {
        call(l -> new SendCodeDao().sendCode(NEW_PHONE, l));
        // Prefixing "0" makes a code that can never equal the issued one, so the server refuses it
        // and onError carries its code 4001 and message.
        Reply reply = call(l -> new RegisterDao().register(NEW_PHONE, "0" + store.smsCode(NEW_PHONE), l));
        assertEquals(4001, reply.code);
        assertEquals("验证码错误或已过期", reply.error);
        assertFalse(LoginHelper.isLogin(app));
    }

    @Test
    public void staleTokenReachesTheLoginErrorBroadcast() {
        // A token the server never issued, so the next request is answered with 4003.
        MyPreference.getInstance().setToken(app, "stale-token");
        assertEquals(4003, call(l -> new UserInfoDao().getUserInfo(l)).code);

        // Clearing the token and opening LoginActivity happen after the error callback, so the
        // test waits for them instead of checking at once.
        waitUntil("token cleared", () -> !LoginHelper.isLogin(app));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void pagedListReturnsTheAskedPage() {
        FittingsSearchEntity page = (FittingsSearchEntity) call(l -> new FittingsDao().getFittingProductList(null, null, "-1", 2, l)).value;
        assertEquals(store.fittings.size(), page.getTotal());
        List<String> names = page.getItems().stream().map(FittingsItemEntity::getName).collect(Collectors.toList());
        // The expected rows are store.fittings from index 10 to the end, so page 2 holds whatever
        // follows a first page of ten.
        assertEquals(store.fittings.subList(10, store.fittings.size()).stream().map(f -> f.name).collect(Collectors.toList()), names);
    }

    @Test
    public void addingAFittingRaisesTheCartCount() {
        loginAs(CUSTOMER_PHONE);
        // Counted first, so the check holds whatever the cart already contains.
        int before = ((CartCountEntity) call(l -> new ShoppingCartDao().getCartCount(l)).value).getTotal();
        int skuId = store.fittings.get(0).skuItems.get(0).skuId;
        // Two of the first fitting's first SKU: the count must rise by the quantity, 2, not by one
        // line.
        call(l -> new ShoppingCartDao().addCart(skuId, 2, l));
        assertEquals(before + 2, ((CartCountEntity) call(l -> new ShoppingCartDao().getCartCount(l)).value).getTotal());
    }

    /** Sends one request through a DAO and waits on the main looper for its answer. */
    private static Reply call(Consumer<ReqListener> request) {
        // Each call gets its own Reply, so a late answer to an earlier request cannot mark this
        // one done.
        Reply reply = new Reply();
        request.accept(reply);
        waitUntil("the reply", () -> reply.done);
        return reply;
    }

    /**
     * Each callback sets done after its result fields, so once call sees done the fields are
     * already filled.
     */
    private static class Reply implements ReqListener<Object> {
        Object value;
        int code;
        String error;
        boolean done;

        @Override
        public void onSuccess(Object result) {
            value = result;
            done = true;
        }

        @Override
        public void onFailed(String err) {
            error = err;
            done = true;
        }

        @Override
        public void onError(int code, String err) {
            this.code = code;
            error = err;
            done = true;
        }

        @Override
        public void unDisposable(Disposable d) {
        }
    }
}
