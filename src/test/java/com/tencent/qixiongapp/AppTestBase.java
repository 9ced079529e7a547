/*
 * A base for Robolectric tests that drive the app through its real screens, talking to a
 * StandInServer that all tests in a class share. All waiting is built on waitUntil, which polls by
 * idling the main looper. launch, next and open create screens through controllers that are kept
 * in a list, and runStartService runs the service the splash asked to start. signIn and
 * enterMainCity chain these helpers in the order the app needs. After each test, resetProcessState
 * closes the screens, cancels Volley requests, sets app static fields back by reflection and
 * clears the server's recorded requests and set answers.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.service.InitService;
import com.tencent.qixiongapp.wtlogin.CodePage;
import com.tencent.qixiongapp.wtlogin.LoginActivity;
import com.tencent.qixiongapp.task.UpgradeInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/**
 * Runs the app as a player does: from its launcher activity, through its own sign-in against the
 * stand-ins, following each screen it opens. Robolectric only records the activities and services
 * that the app starts; {@link #next()} and {@link #runStartService()} carry each out. The JVM's
 * own TLS serves the one https URL, which trusts the stand-in server's certificate.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTestBase {
    /** A QQ number of the sign-in stand-in; its picture code is its last four digits. */
    protected static final String ACCOUNT = "10001";
    protected static final String PASSWORD = "qixiong";

    /**
     * Started once per test class by startServer. Its recorded requests and the answers set by
     * tests are cleared after each test.
     */
    protected static StandInServer server;

    /** The screens this test opened, closed at its end as leaving the app closes them. */
    private final List<org.robolectric.android.controller.ActivityController<?>> screens =
            new ArrayList<org.robolectric.android.controller.ActivityController<?>>();

    /**
     * Runs before any test of the subclass, so the server is listening before launch sends the
     * first request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main thread until the condition holds, while the app's worker threads go on. */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        // The deadline is 60 seconds of wall-clock time. The condition is checked before the
        // deadline, so a condition that is already true returns at once.
        long end = System.currentTimeMillis() + 60000;
        try {
            while (true) {
                // Runs the tasks that worker threads posted to the main thread, such as network
                // answers, so the condition can see their effects.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for " + what);
                }
                // Gives the app's worker threads time to progress between polls.
                Thread.sleep(10);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until every request the app has queued was answered and its answer handled. */
    protected static void settle() {
        waitUntil("the app's requests to end", () -> {
            // Reads Volley's private set of current requests by reflection. A request leaves the
            // set only once it finishes, so an empty set means nothing is still queued or in
            // flight.
            Field current = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            Set<?> requests = (Set<?>) current.get(BaseApplication.getInstance().getRequestQueue());
            // The set is read under its own lock, the same lock the queue holds when it adds and
            // removes requests from network threads.
            synchronized (requests) {
                return requests.isEmpty();
            }
        });
    }

    /** The stand-in server's stored answer for this path, e.g. "/dynasty/aPreCombatDetail.ahtml". */
    protected static String storedAnswer(String path) throws IOException {
        // The path is resolved against the working directory: "/dynasty/aPreCombatDetail.ahtml"
        // reads stubs/server/data/dynasty/aPreCombatDetail.ahtml as UTF-8.
        return new String(Files.readAllBytes(Paths.get("stubs/server/data" + path)), StandardCharsets.UTF_8);
    }

    /** Waits until the app asked for a request to this path on the stand-in server. */
    protected static StandInServer.Request request(final String path) {
        // server.last returns the most recent request to the path. Tests that need a newer one
        // than an earlier request clear the server's requests first.
        waitUntil("a request to " + path, () -> server.last(path) != null);
        return server.last(path);
    }

    /** The values of one parameter over the requests to a path so far, oldest first. */
    protected static String asked(String path, String param) {
        // Two requests carrying armyEntId 1 and then 2 give "[1, 2]". A request without the
        // parameter adds "null".
        List<String> values = new ArrayList<String>();
        for (StandInServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                values.add(r.params.get(param));
            }
        }
        return values.toString();
    }

    /** Starts the activity that the app started last, with the intent the app built. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next() {
        // A one-element array lets the lambda hand out the intent it polled.
        final Intent[] started = new Intent[1];
        waitUntil("the app to start an activity", () -> {
            // Each call takes a recorded start off Robolectric's list, so a later call of next
            // only sees starts that have not been handled yet.
            started[0] = shadowOf(app()).getNextStartedActivity();
            return started[0] != null;
        });
        try {
            // The intent must name its component. The screen is built with the app's own intent,
            // so the extras the app set reach it.
            Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            return open(type, started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app starts, which must be of this class. */
    protected <T extends Activity> T next(Class<T> type) {
        Activity activity = next();
        // A screen of the wrong class fails here with both class names, rather than with a
        // ClassCastException at the caller.
        if (!type.isInstance(activity)) {
            throw new AssertionError("expected " + type.getSimpleName() + " but the app opened "
                    + activity.getClass().getSimpleName());
        }
        return type.cast(activity);
    }

    /** Opens a screen with the intent the app built for it. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // The controller is kept so resetProcessState can close the screen. setup takes the
        // activity through create, start, resume and visible.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    /** Carries out the start of InitService that SplashActivity asked for. */
    protected void runStartService() {
        // Robolectric only records startService. This takes the recorded intent and runs onCreate,
        // then onStartCommand with flags 0 and start id 1.
        Intent intent = shadowOf(app()).getNextStartedService();
        assertNotNull("SplashActivity starts InitService", intent);
        Robolectric.buildService(InitService.class, intent).create().startCommand(0, 1);
    }

    /** Launches the manifest's launcher activity, as the phone does. */
    protected Activity launch() {
        // Resolves the activity that the manifest marks as the launcher. It is null if there is
        // none.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        try {
            // asSubclass throws ClassCastException if the launcher class is not an Activity.
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            return open(type.asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types into a text field of the screen. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * From the launcher through the app's first sign-in: the splash, InitService, the login
     * screen, the picture code (the stand-in asks for one on an account's first sign-in here),
     * then the server choice that the app opens.
     */
    protected SelectServerActivity signIn() {
        launch();
        runStartService();
        LoginActivity login = next(LoginActivity.class);
        login.uinEdit.setText(ACCOUNT);
        login.passwordEdit.setText(PASSWORD);
        click(login, R.id.loginButton);
        CodePage codePage = next(CodePage.class);
        // For ACCOUNT "10001" this types "0001".
        type(codePage, R.id.codeInput, ACCOUNT.substring(ACCOUNT.length() - 4));
        click(codePage, R.id.confirm_button);
        return next(SelectServerActivity.class);
    }

    /** Signs in, logs in to the first server of the first area and opens the main city. */
    protected MainCityActivity enterMainCity() {
        SelectServerActivity select = signIn();
        // The login button is pressed only after the area list's answer has set serverList.
        waitUntil("the area list", () -> select.serverList != null);
        click(select, R.id.server_login_button);
        MainCityActivity city = next(MainCityActivity.class);
        // First waits for the main city to send its castle request, then for the answers to fill
        // cityInfo.
        request("/dynasty/aGetCastleUserInfo.ahtml");
        waitUntil("the main city's answers", () -> city.cityInfo != null);
        return city;
    }

    /** Taps the main city's grid cell of this module, e.g. "建筑管理". */
    protected static void tapModule(MainCityActivity city, String name) {
        android.widget.GridView grid = (android.widget.GridView) city.findViewById(R.id.main_city_grid);
        // The grid position is the module's index in city.buildings. The row view is built fresh
        // from the adapter and passed with that index as both position and id. A name that no
        // module has fails the test.
        for (int i = 0; i < city.buildings.size(); i++) {
            if (city.buildings.get(i).name.equals(name)) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no module " + name);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The same as the activity version, for views outside an activity's content, such as list rows
     * or dialog roots.
     */
    protected void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, whether shown as text or as the app's own toast view. */
    protected static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // null means no toast has been shown yet, which the tests' equals checks treat as "not
        // yet".
        if (toast == null) {
            return null;
        }
        // A custom toast view that is a TextView is read directly. Any other toast falls back to
        // the text Robolectric recorded.
        if (toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Touches a view, as a finger does before typing into a field. */
    protected static void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up event at (1, 1) with the same timestamp, dispatched straight to the
        // view.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The last shown dialog that holds this view (a loading dialog may have come after it). */
    protected static Dialog dialogWith(final int id) {
        final Dialog[] found = new Dialog[1];
        waitUntil("a dialog with view " + id, () -> {
            // Every showing dialog is scanned, and the last one holding the view wins. A loading
            // dialog shown after it that lacks the view therefore does not hide it.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks a view of the last shown dialog that holds it, and returns that dialog. */
    protected static Dialog clickInDialog(int id) {
        Dialog dialog = dialogWith(id);
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** The row at this position of a list, scrolled into view as a finger would. */
    protected static View shownRow(ListView list, int position) {
        // The list is selected, then measured and laid out at its current size so that it creates
        // rows around the position. The child index is the position minus the first visible one:
        // position 7 with row 5 first gives child 2.
        list.setSelection(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Every text that a view tree shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is invisible or gone is skipped together with all its children. TextViews
        // with empty text are left out, and Buttons count because they are TextViews.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * The app keeps process-wide state in static fields. Robolectric gives each test a new
     * Application but keeps the classes loaded, so this puts that state back as a new process
     * would find it.
     */
    @After
    public void resetProcessState() throws Exception {
        // Screens stop their timers when they pause, as they would when the player leaves.
        for (int i = screens.size() - 1; i >= 0; i--) {
            // Screens are closed newest first.
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // a screen the app finished and Robolectric already took down
            }
        }
        // Requests still in flight must not answer into the next test.
        com.android.volley.RequestQueue queue = BaseApplication.getInstance().getRequestQueue();
        // A filter that accepts every request cancels them all, and stop then ends the queue's
        // dispatcher threads.
        queue.cancelAll(new com.android.volley.RequestQueue.RequestFilter() {
            @Override
            public boolean apply(com.android.volley.Request<?> request) {
                return true;
            }
        });
        queue.stop();
        // Each value must fit the field's declared type, with ints and booleans passed boxed. A
        // field that is missing or renamed throws here and fails the test during teardown.
        reset("com.tencent.qixiongapp.wtlogin.LoginManager", "helper", null);
        reset("com.tencent.qixiongapp.wtlogin.LoginManager", "service", null);
        reset("com.tencent.qixiongapp.wtlogin.LoginManager", "startListener", null);
        reset("com.tencent.qixiongapp.wtlogin.LoginActivity", "loginService", null);
        reset("com.tencent.qixiongapp.SelectServerActivity", "currentServerId", -1);
        reset("com.tencent.qixiongapp.network.QixiongProtocol", "instance", null);
        reset("com.tencent.qixiongapp.network.LoginHandler", "instance", null);
        reset("com.tencent.qixiongapp.network.RequestUrlMaker", "serverId", -1);
        reset("com.tencent.qixiongapp.network.RequestUrlMaker", "loginKey", null);
        reset("com.tencent.qixiongapp.network.RequestUrlMaker", "serverBaseUrl", null);
        reset("com.tencent.qixiongapp.network.RequestUrlMaker", "baseUri", null);
        reset("com.tencent.qixiongapp.util.UpgradeManager", "upgradeInfo", new UpgradeInfo());
        reset("com.tencent.qixiongapp.util.UpgradeManager", "ready", false);
        reset("com.tencent.qixiongapp.util.UpgradeManager", "ignoreUpdate", false);
        reset("com.tencent.qixiongapp.util.UpgradeManager", "listener", null);
        reset("com.tencent.qixiongapp.util.SystemUtil", "paused", false);
        reset("com.tencent.qixiongapp.util.SystemUtil", "counter", 0);
        reset("com.tencent.qixiongapp.util.ShareUtil", "lastShareTarget", null);
        reset("com.tencent.qixiongapp.util.ToastUtil", "toast", null);
        reset("com.tencent.qixiongapp.util.WeChatShare", "instance", null);
        reset("com.tencent.qixiongapp.BaseActivity", "activityRef", null);
        reset("com.tencent.qixiongapp.BaseActivity", "progressDialog", null);
        reset("com.tencent.qixiongapp.receiver.PushMessageReceiver", "notificationManager", null);
        reset("com.tencent.qixiongapp.MainCityActivity", "currentTab", -1);
        reset("com.tencent.qixiongapp.ExpeditionActivity", "currentPveType", 0);
        reset("com.tencent.qixiongapp.CrossLevelActivity", "challengeMode", 0);
        reset("com.tencent.qixiongapp.ActiveDetailActivity", "needRefresh", false);
        // With answers cleared, the next test gets the server's stored answers unless it sets its
        // own.
        server.clearRequests();
        server.clearAnswers();
    }

    private static void reset(String className, String fieldName, Object value) throws Exception {
        // Setting a field with a null target works only for static fields. setAccessible opens
        // private ones, and a boxed value is unboxed for a primitive field.
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }
}
