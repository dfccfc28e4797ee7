/*
 * Builds a 400 by 280 frameless window whose rows send HTTP requests to a PLC base URL read from
 * the plc.url property, and shows each answer on a details panel that a timeline moves. Static
 * fields hold the script's state, and the setters of bound fields bracket each change with notify$
 * calls to the one script object, phase 97 before the store and 94 after, so the followers of the
 * numbered get$$...$ol$ values recompute. Each node is built by a factory that goes through
 * objlit$, which sets the values the literal gives and defaults the rest. javafx$run$ must run
 * first, on the AWT event thread via main, because request$ needs the timeline it creates.
 */
package galdedex;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.location.IntVariable;

import java.awt.EventQueue;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.IntPredicate;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.TextBox;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextOrigin;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import mivavia.view.ImageButton;

/**
 * The script galdedex.Main: it reads and writes marker words (MW) and the file tanks of a PLC and
 * shows each answer on a details panel that slides in, in a frameless window.
 */
public class Main {

    /** The script object: each bound value has a number, under which the object literals follow it. */
    public static final class Main$Script extends FXBase implements FXObject {
        /**
         * Variable number under which the script object knows readDetailsX; the Pointer that the
         * details timeline animates is made with this number, and set$ routes it back to
         * Main.set$readDetailsX.
         */
        public static final int VOFF$readDetailsX = 9;

        public Main$Script(boolean dummy) {
            super(dummy);
        }

        /** readDetailsX is the script variable that the details Timeline sets. */
        @Override
        public void set$(int varNum, Object value) {
            // The value arrives boxed and is cast to Float, so a value of any other type throws
            // ClassCastException; any other variable number goes to FXBase's own handling.
            if (varNum == VOFF$readDetailsX) {
                Main.set$readDetailsX((Float) value);
            } else {
                super.set$(varNum, value);
            }
        }

        /** Passes the phase on to the followers of each of the bound values varNums. */
        void notify$(int phase, int... varNums) {
            // Each number is notified on its own with start, end and new length 0, so notify$(97,
            // 66, 69, 72) reaches the followers of all three bound values; with no numbers it does
            // nothing.
            for (int varNum : varNums) {
                notifyDependents$(varNum, 0, 0, 0, phase);
            }
        }
    }

    /**
     * The single script object on which all bound values are numbered; every literal built here is
     * owned by it, and MerkerRow registers its dependencies on it.
     */
    static final Main$Script $script$galdedex$Main$ = new Main$Script(false);

    /**
     * objlit$ reads map[i] for each variable i, so a map must be set before its factory runs;
     * MerkerRow's static initializer sets MAP$MerkerRow when that class loads, at its construction
     * in merkerRow$, before objlit$ is called.
     */
    static int[] MAP$DetailsPlcText;
    static int[] MAP$DetailsAddressClip;
    static int[] MAP$DetailsAddressText;
    static int[] MAP$DetailsValueClip;
    static int[] MAP$DetailsValueText;
    static int[] MAP$DetailsBackground;
    static int[] MAP$MerkerRow;
    static int[] MAP$ValueRow;
    static int[] MAP$TanksRow;
    static int[] MAP$BackgroundView;
    static int[] MAP$TitleBar;
    static int[] MAP$TitleText;
    static int[] MAP$TitleLine;
    static int[] MAP$CloseButton;
    static int[] MAP$FooterText;
    static int[] MAP$WindowShape;
    static int[] MAP$WindowStage;

    /**
     * Window size in pixels; most layout values below are derived from these two, and windowStage$
     * gives the stage the same size.
     */
    static final float $sceneWidth = 400.0f;
    static final float $sceneHeight = 280.0f;
    /**
     * Base URL that every request path is appended to; while it is still empty, a path such as
     * /MW12 forms a relative URI, which toURL rejects with IllegalArgumentException, and request$
     * shows that message.
     */
    static String $plcAddress = "";
    static Stage $stage;
    static Scene $scene;
    static ImageView $bgImage;
    static TextBox $merkCodeText;
    static TextBox $valueCodeText;
    /**
     * Text of the last answer or error; unlike address and waarde, its setter sends no
     * notification.
     */
    static String $responce = "";
    static String $address = "";
    static String $waarde = "";
    /**
     * Horizontal offset of the details content, bound value 50; the details timeline drives it
     * through the script Pointer.
     */
    static float $readDetailsX = 0.0f;
    static float $stageDragInitialX = 0.0f;
    static float $stageDragInitialY = 0.0f;
    /**
     * Shared by request$, which sets it to 1 before each run of the timeline, and by the key frame
     * action and values that receive it.
     */
    static final IntVariable loc$scrollXVal = IntVariable.make(0);
    static Timeline $detailsTimeline;
    static Image $backgroundImage;
    static Text $detailsPlc;
    static Text $detailsAddress;
    static Text $detailsValue;
    /**
     * Empty until javafx$run$ fills it, so bound value 86 reports size 0 before then.
     */
    static List<Node> $windowContent = List.of();

    public static float get$sceneWidth() {
        return $sceneWidth;
    }

    public static float get$sceneHeight() {
        return $sceneHeight;
    }

    public static String get$plcAddress() {
        return $plcAddress;
    }

    public static Stage get$stage() {
        return $stage;
    }

    public static Stage set$stage(Stage value) {
        // Compared by reference, so setting the same stage again sends nothing; 66, 69 and 72 are
        // the three bound values that read the stage, the two visibility flags and the title text.
        if ($stage != value) {
            $script$galdedex$Main$.notify$(97, 66, 69, 72);
            $stage = value;
            $script$galdedex$Main$.notify$(94, 66, 69, 72);
        }
        return $stage;
    }

    public static ImageView get$bgImage() {
        return $bgImage;
    }

    public static TextBox get$merkCodeText() {
        return $merkCodeText;
    }

    public static TextBox get$valueCodeText() {
        return $valueCodeText;
    }

    public static String get$responce() {
        return $responce;
    }

    public static String set$responce(String value) {
        $responce = value;
        return $responce;
    }

    public static String get$address() {
        return $address;
    }

    public static String set$address(String value) {
        // value must not be null, since equals is called on it; an equal string sends no
        // notification, and 38 is the bound content that shows the address.
        if (!value.equals($address)) {
            $script$galdedex$Main$.notify$(97, 38);
            $address = value;
            $script$galdedex$Main$.notify$(94, 38);
        }
        return $address;
    }

    public static String get$waarde() {
        return $waarde;
    }

    public static String set$waarde(String value) {
        // Same rule as set$address; 42 is the bound content that shows waarde.
        if (!value.equals($waarde)) {
            $script$galdedex$Main$.notify$(97, 42);
            $waarde = value;
            $script$galdedex$Main$.notify$(94, 42);
        }
        return $waarde;
    }

    public static float get$readDetailsX() {
        return $readDetailsX;
    }

    public static float set$readDetailsX(float value) {
        // 50 is the details panel's translateX, so each timeline step that changes this value
        // moves the panel; an unchanged float sends nothing.
        if ($readDetailsX != value) {
            $script$galdedex$Main$.notify$(97, 50);
            $readDetailsX = value;
            $script$galdedex$Main$.notify$(94, 50);
        }
        return $readDetailsX;
    }

    public static float get$stageDragInitialX() {
        return $stageDragInitialX;
    }

    public static float set$stageDragInitialX(float value) {
        $stageDragInitialX = value;
        return $stageDragInitialX;
    }

    public static float get$stageDragInitialY() {
        return $stageDragInitialY;
    }

    public static float set$stageDragInitialY(float value) {
        $stageDragInitialY = value;
        return $stageDragInitialY;
    }

    // The bound values; the comment names the script object's number of each.

    /** 37 */
    public static String get$$content$ol$0() {
        return get$plcAddress();
    }

    /** 38 */
    public static String get$$content$ol$1() {
        return get$address();
    }

    /** 39 */
    public static float get$$wrappingWidth$ol$2() {
        // 400 - 60 = 340 pixels.
        return get$sceneWidth() - 60.0f;
    }

    /** 40 */
    public static float get$$width$ol$3() {
        return get$sceneWidth() - 60.0f;
    }

    /** 41 */
    public static float get$$height$ol$4() {
        // 280 / 14 = 20 pixels; bound value 45 gives the same height.
        return get$sceneHeight() / 14.0f;
    }

    /** 42 */
    public static String get$$content$ol$5() {
        return get$waarde();
    }

    /** 43 */
    public static float get$$wrappingWidth$ol$6() {
        return get$sceneWidth() - 60.0f;
    }

    /** 44 */
    public static float get$$width$ol$7() {
        return get$sceneWidth() - 60.0f;
    }

    /** 45 */
    public static float get$$height$ol$8() {
        return get$sceneHeight() / 14.0f;
    }

    /** 49: the details panel shows the PLC, the address and the answer. */
    public static Node elem$$content$ol$9(int pos) {
        // A new three-element list is made on each call, so pos must be 0, 1 or 2, and any other
        // value throws IndexOutOfBoundsException; the three texts must already exist, as List.of
        // rejects null.
        return List.<Node>of($detailsPlc, $detailsAddress, $detailsValue).get(pos);
    }

    /**
     * Must match the three entries that elem$$content$ol$9 returns.
     */
    public static int size$$content$ol$9() {
        return 3;
    }

    /** 50 */
    public static float get$$translateX$ol$10() {
        // Follows readDetailsX, so the details content moves with each timeline step.
        return get$readDetailsX();
    }

    /** 51 */
    public static float get$$width$ol$11() {
        // 400 - 40 = 360 pixels.
        return get$sceneWidth() - 40.0f;
    }

    /** 52 */
    public static float get$$height$ol$12() {
        // 280 - 190 = 90 pixels.
        return get$sceneHeight() - 190.0f;
    }

    /** 54 */
    public static float get$$translateX$ol$13() {
        // 400 / 20 = 20 pixels; bound values 54, 57 and 60 give the same left offset, and the y
        // values 45, 85 and 125 space the rows 40 pixels apart.
        return get$sceneWidth() / 20.0f;
    }

    /** 55 */
    public static float get$$translateY$ol$14() {
        return 45.0f;
    }

    /** 57 */
    public static float get$$translateX$ol$15() {
        return get$sceneWidth() / 20.0f;
    }

    /** 58 */
    public static float get$$translateY$ol$16() {
        return 85.0f;
    }

    /** 60 */
    public static float get$$translateX$ol$17() {
        return get$sceneWidth() / 20.0f;
    }

    /** 61 */
    public static float get$$translateY$ol$18() {
        return 125.0f;
    }

    /** 64 */
    public static Image get$$image$ol$19() {
        return $backgroundImage;
    }

    /** 65 */
    public static float get$$width$ol$20() {
        return get$sceneWidth();
    }

    /** 66: the title bar stands in for the frame that an undecorated window lacks. */
    public static boolean get$$visible$ol$21() {
        // False while no stage is set; set$stage notifies 66, so this recomputes once windowStage$
        // supplies its undecorated stage.
        return get$stage() != null && get$stage().get$style() == StageStyle.UNDECORATED;
    }

    /** 68 */
    public static float get$$translateX$ol$22() {
        // 400 / 2 - 30 = 170 pixels.
        return get$sceneWidth() / 2.0f - 30.0f;
    }

    /** 69 */
    public static String get$$content$ol$23() {
        // Empty until a stage exists, then the stage title, which windowStage$ sets to galdedex.
        return get$stage() != null ? get$stage().get$title() : "";
    }

    /** 70 */
    public static float get$$endX$ol$24() {
        // 395, which with startX 5 in titleLine$ leaves 5 pixels at each end.
        return get$sceneWidth() - 5.0f;
    }

    /** 71 */
    public static float get$$x$ol$25() {
        // 375, which places the close button 25 pixels from the right edge.
        return get$sceneWidth() - 25.0f;
    }

    /** 72 */
    public static boolean get$$visible$ol$26() {
        return get$stage() != null && get$stage().get$style() == StageStyle.UNDECORATED;
    }

    /** 74 */
    public static float get$$translateX$ol$27() {
        // 400 - 190 = 210 pixels.
        return get$sceneWidth() - 190.0f;
    }

    /** 75 */
    public static float get$$y$ol$28() {
        // 280 - 8 = 272, near the bottom edge.
        return get$sceneHeight() - 8.0f;
    }

    /** 86: the whole window. */
    public static Node elem$$content$ol$29(int pos) {
        // Indexes the twelve nodes that javafx$run$ stores; before that the list is empty and any
        // pos throws IndexOutOfBoundsException.
        return $windowContent.get(pos);
    }

    public static int size$$content$ol$29() {
        return $windowContent.size();
    }

    /** 87 */
    public static float get$$width$ol$30() {
        return get$sceneWidth();
    }

    /** 88 */
    public static float get$$height$ol$31() {
        return get$sceneHeight();
    }

    /** 89 */
    public static Scene get$$scene$ol$32() {
        return $scene;
    }

    /** s cut to at most n characters; "" for null. */
    public static String trimString(String s, int n) {
        if (s == null) {
            return "";
        }
        // trimString("abcdef", 3) gives "abc"; a string of n or fewer characters comes back
        // unchanged.
        return s.length() > n ? s.substring(0, n) : s;
    }

    /** Reads (GET) or writes (POST of value) marker word MW<merk>, and shows the answer. */
    public static void PLCData(String merk, boolean read, String value) {
        // For merk "12" a read becomes GET on the base URL plus /MW12 with no body, and value is
        // ignored; a write sends value as the POST body.
        request$("/MW" + merk, read ? "GET" : "POST", read ? null : value);
    }

    /** Reads (GET) or writes (PUT of the value box's text) the PLC's file name, and shows the answer. */
    public static void PLCFile(String name, boolean read) {
        // The written text comes from the value box, not from a parameter; it is trimmed, and the
        // body is empty when the box or its text is null, while reads send no body.
        final String valueText = (get$valueCodeText() != null) ? get$valueCodeText().get$text() : null;
        request$("/" + name, read ? "GET" : "PUT", read ? null : ((valueText != null) ? valueText.trim() : ""));
    }

    /** responce becomes the answer's body, or the status and body (or the error) when it failed. */
    static void request$(String path, String method, String body) {
        String answer;
        try {
            // Runs on the calling thread and blocks until the answer arrives or a timeout ends it;
            // a malformed URL ends in the catch below.
            final HttpURLConnection connection = (HttpURLConnection) URI.create(get$plcAddress() + path).toURL().openConnection();
            // Connecting and reading may each wait up to 5000 ms before SocketTimeoutException,
            // which is an IOException.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod(method);
            // Only writes carry a body; setDoOutput must come before getOutputStream, and closing
            // the stream completes the body before the status is read.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            final int status = connection.getResponseCode();
            String text = "";
            // Statuses of 400 and up are read from the error stream, which may be null, in which
            // case text stays empty.
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            // Only a 2xx status returns the body alone: 200 with "7" shows "7", while 404 with
            // "not found" shows "404 not found", and a 3xx status is prefixed too.
            answer = (status / 100 == 2) ? text : (status + " " + text);
        } catch (IOException | IllegalArgumentException e) {
            // Connection failures and bad URLs show their message, or toString when the message is
            // null; other runtime exceptions reach the caller and skip the display.
            answer = (e.getMessage() != null) ? e.getMessage() : e.toString();
        }
        // Reached after a success and after each caught error, so every such request restarts the
        // panel with its text.
        set$responce(answer);
        loc$scrollXVal.setAsInt(1);
        // playFromStart restarts from 0 ms even while a run is in progress.
        $detailsTimeline.playFromStart();
    }

    /**
     * Creates an object literal: each variable takes the literal's value at its place in the map,
     * which values sets (returning false where the literal has none), or else its default.
     */
    static <T extends FXBase> T objlit$(T objlit, int[] map, IntPredicate values) {
        // initVars$ comes first so the literal's variables and its dependency registrations, such
        // as MerkerRow's, exist before any value is set.
        objlit.initVars$();
        for (int i = 0; i < objlit.count$(); i++) {
            // i is the variable number, and map[i] turns it into the place that the values lambda
            // switches on.
            objlit.varChangeBits$(i, 0, 8);
            // A place the lambda does not handle returns false, so that variable takes its
            // default; for MerkerRow's translateX and translateY the default is their bound value.
            if (!values.test(map[i])) {
                objlit.applyDefaults$(i);
            }
        }
        // complete$ runs only after every variable has a value or its default.
        objlit.complete$();
        return objlit;
    }

    static Image image$(String name) {
        // Loads images/<name> from beside this class on the classpath; a missing resource makes
        // getResource return null and throws NullPointerException here.
        return new Image(Main.class.getResource("images/" + name).toExternalForm());
    }

    static Text label$(String content) {
        final Text label = new Text();
        label.set$content(content);
        label.set$font(Font.font("Dialog", 13.0f));
        label.set$fill(Color.web("#ecf0f1"));
        return label;
    }

    static TextBox textBox$() {
        final TextBox box = new TextBox();
        box.set$columns(8);
        return box;
    }

    static ImageButton button$(Image normal, Image over, Image focus) {
        final ImageButton button = new ImageButton();
        // Every row button gets the same three images, and focusTraversable lets keyboard focus
        // reach it, where the key handler set by the row applies.
        button.set$normalImage(normal);
        button.set$overImage(over);
        button.set$focusImage(focus);
        button.set$focusTraversable(true);
        return button;
    }

    static Text detailsPlcText$() {
        final DetailsPlcText objlit = new DetailsPlcText($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$DetailsPlcText, place -> {
            switch (place) {
                // Places 1 to 4 follow the class's init map; x 30, y 188 puts the PLC line at the
                // top of the details background, which starts at y 170.
                case 1: objlit.set$x(30.0f); return true;
                case 2: objlit.set$y(188.0f); return true;
                case 3: objlit.set$font(Font.font("Dialog", 11.0f)); return true;
                case 4: objlit.set$fill(Color.web("#bdc3c7")); return true;
                default: return false;
            }
        });
    }

    static Text detailsAddressText$() {
        // The clip is built and completed first, because place 6 of the text hands it over; it
        // starts at the text's own origin, 30 and 198.
        final DetailsAddressClip clip = new DetailsAddressClip($script$galdedex$Main$, true);
        objlit$(clip, MAP$DetailsAddressClip, place -> {
            switch (place) {
                case 1: clip.set$x(30.0f); return true;
                case 2: clip.set$y(198.0f); return true;
                default: return false;
            }
        });
        final DetailsAddressText objlit = new DetailsAddressText($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$DetailsAddressText, place -> {
            switch (place) {
                case 1: objlit.set$x(30.0f); return true;
                case 2: objlit.set$y(198.0f); return true;
                case 3: objlit.set$font(Font.font("Dialog", 14.0f)); return true;
                case 4: objlit.set$fill(Color.web("#ffffff")); return true;
                case 5: objlit.set$textOrigin(TextOrigin.TOP); return true;
                case 6: objlit.set$clip(clip); return true;
                default: return false;
            }
        });
    }

    static Text detailsValueText$() {
        // Same pattern as the address text, 24 pixels lower at y 222.
        final DetailsValueClip clip = new DetailsValueClip($script$galdedex$Main$, true);
        objlit$(clip, MAP$DetailsValueClip, place -> {
            switch (place) {
                case 1: clip.set$x(30.0f); return true;
                case 2: clip.set$y(222.0f); return true;
                default: return false;
            }
        });
        final DetailsValueText objlit = new DetailsValueText($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$DetailsValueText, place -> {
            switch (place) {
                case 1: objlit.set$x(30.0f); return true;
                case 2: objlit.set$y(222.0f); return true;
                case 3: objlit.set$font(Font.font("Dialog", 14.0f)); return true;
                case 4: objlit.set$fill(Color.web("#ffffff")); return true;
                case 5: objlit.set$textOrigin(TextOrigin.TOP); return true;
                case 6: objlit.set$clip(clip); return true;
                default: return false;
            }
        });
    }

    static Node detailsBackground$() {
        // x 20, y 170 is the top left corner of the panel behind the three details texts, 10
        // pixels left of their x 30.
        final DetailsBackground objlit = new DetailsBackground($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$DetailsBackground, place -> {
            switch (place) {
                case 1: objlit.set$x(20.0f); return true;
                case 2: objlit.set$y(170.0f); return true;
                default: return false;
            }
        });
    }

    /** Rows: the merker row reads MW, the value row writes it, the tanks row reads and writes the file tanks. */
    static Node merkerRow$(Image normal, Image over, Image focus) {
        // The merker text box placed beside the button must already exist, since List.of rejects a
        // null element.
        final ImageButton read = button$(normal, over, focus);
        read.set$onMouseClicked(new ReadButtonClick());
        read.set$onKeyPressed(new ReadButtonKey());
        final MerkerRow objlit = new MerkerRow($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$MerkerRow, place -> {
            switch (place) {
                case 1: objlit.set$content(List.of(label$("Merker MW"), $merkCodeText, read)); return true;
                case 2: objlit.set$spacing(10.0f); return true;
                default: return false;
            }
        });
    }

    /**
     * The value text box must already exist for the same reason; its write button has its own
     * click and key handlers.
     */
    static Node valueRow$(Image normal, Image over, Image focus) {
        final ImageButton write = button$(normal, over, focus);
        write.set$onMouseClicked(new WriteButtonClick());
        write.set$onKeyPressed(new WriteButtonKey());
        final ValueRow objlit = new ValueRow($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$ValueRow, place -> {
            switch (place) {
                case 1: objlit.set$content(List.of(label$("Waarde"), $valueCodeText, write)); return true;
                case 2: objlit.set$spacing(10.0f); return true;
                default: return false;
            }
        });
    }

    static Node tanksRow$(Image normal, Image over, Image focus) {
        // Both tanks buttons share the row images but get separate handlers, and the row holds no
        // text box.
        final ImageButton tanksRead = button$(normal, over, focus);
        tanksRead.set$onMouseClicked(new TanksReadButtonClick());
        tanksRead.set$onKeyPressed(new TanksReadButtonKey());
        final ImageButton tanksWrite = button$(normal, over, focus);
        tanksWrite.set$onMouseClicked(new TanksWriteButtonClick());
        tanksWrite.set$onKeyPressed(new TanksWriteButtonKey());
        final TanksRow objlit = new TanksRow($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$TanksRow, place -> {
            switch (place) {
                case 1: objlit.set$content(List.of(label$("tanks lezen | schrijven"), tanksRead, tanksWrite)); return true;
                case 2: objlit.set$spacing(10.0f); return true;
                default: return false;
            }
        });
    }

    static ImageView backgroundView$() {
        // The view hands itself to its click handler.
        final BackgroundView objlit = new BackgroundView($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$BackgroundView, place -> {
            switch (place) {
                case 1: objlit.set$focusTraversable(true); return true;
                case 2: objlit.set$onMouseClicked(new BackgroundClick(objlit)); return true;
                default: return false;
            }
        });
    }

    static Node titleBar$() {
        final TitleBar objlit = new TitleBar($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$TitleBar, place -> {
            switch (place) {
                // The 30-pixel bar ends where titleLine$ draws its line at y 30.
                case 1: objlit.set$height(30.0f); return true;
                case 2: objlit.set$fill(Color.web("#1f2d3a")); return true;
                case 3: objlit.set$onMousePressed(new TitleBarPress()); return true;
                case 4: objlit.set$onMouseDragged(new TitleBarDrag()); return true;
                default: return false;
            }
        });
    }

    static Node titleText$() {
        final TitleText objlit = new TitleText($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$TitleText, place -> {
            switch (place) {
                case 1: objlit.set$y(20.0f); return true;
                case 2: objlit.set$font(Font.font("Dialog", 14.0f)); return true;
                case 3: objlit.set$fill(Color.web("#ecf0f1")); return true;
                default: return false;
            }
        });
    }

    static Node titleLine$() {
        final TitleLine objlit = new TitleLine($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$TitleLine, place -> {
            switch (place) {
                case 1: objlit.set$startX(5.0f); return true;
                case 2: objlit.set$startY(30.0f); return true;
                case 3: objlit.set$endY(30.0f); return true;
                case 4: objlit.set$stroke(Color.web("#95a5a6")); return true;
                default: return false;
            }
        });
    }

    static Node closeButton$() {
        final CloseButton objlit = new CloseButton($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$CloseButton, place -> {
            switch (place) {
                case 1: objlit.set$y(5.0f); return true;
                case 2: objlit.set$normalImage(image$("close.png")); return true;
                case 3: objlit.set$overImage(image$("close-over.png")); return true;
                case 4: objlit.set$onMouseClicked(new CloseButtonClick()); return true;
                default: return false;
            }
        });
    }

    static Node footerText$() {
        final FooterText objlit = new FooterText($script$galdedex$Main$, true);
        return objlit$(objlit, MAP$FooterText, place -> {
            switch (place) {
                case 1: objlit.set$font(Font.font("Dialog", 10.0f)); return true;
                case 2: objlit.set$fill(Color.web("#bdc3c7")); return true;
                case 3: objlit.set$content("PLC marker words and file tanks"); return true;
                default: return false;
            }
        });
    }

    static Node windowShape$() {
        final WindowShape objlit = new WindowShape($script$galdedex$Main$, true);
        // Corner arcs of 20 round the window shape, the first and so rearmost node of the window
        // content.
        return objlit$(objlit, MAP$WindowShape, place -> {
            switch (place) {
                case 1: objlit.set$arcWidth(20.0f); return true;
                case 2: objlit.set$arcHeight(20.0f); return true;
                default: return false;
            }
        });
    }

    static Stage windowStage$() {
        final WindowStage objlit = new WindowStage($script$galdedex$Main$, true);
        // Style UNDECORATED makes bound values 66 and 72 true once set$stage stores this stage.
        return objlit$(objlit, MAP$WindowStage, place -> {
            switch (place) {
                case 1: objlit.set$title("galdedex"); return true;
                case 2: objlit.set$resizable(false); return true;
                case 3: objlit.set$style(StageStyle.UNDECORATED); return true;
                case 4: objlit.set$width(get$sceneWidth()); return true;
                case 5: objlit.set$height(get$sceneHeight()); return true;
                default: return false;
            }
        });
    }

    /** Runs the script: builds the scene and the stage that shows it. */
    public static Object javafx$run$(String[] args) {
        // The system property plc.url overrides the default base URL; its value is used as given,
        // so a trailing slash would double the one each path starts with.
        $plcAddress = System.getProperty("plc.url", "http://localhost:8102");
        $backgroundImage = image$("background.png");
        final Image buttonImage = image$("button.png");
        final Image buttonOverImage = image$("button-over.png");
        final Image buttonFocusImage = image$("button-focus.png");

        // The three details texts are built before the panel, whose bound content 49 lists them.
        $detailsPlc = detailsPlcText$();
        $detailsAddress = detailsAddressText$();
        $detailsValue = detailsValueText$();
        final Node details = new DetailsPanel($script$galdedex$Main$);

        // Both text boxes come before the rows, which place them in their content.
        $merkCodeText = textBox$();
        $merkCodeText.set$action(new MerkCodeTextAction($merkCodeText));
        $valueCodeText = textBox$();
        $valueCodeText.set$action(new ValueCodeTextAction($valueCodeText));

        $bgImage = backgroundView$();
        // List order sets stacking: the shape and background lie at the back, the details panel
        // above its background, and the footer last.
        $windowContent = List.of(windowShape$(), $bgImage, titleBar$(),
                titleText$(), titleLine$(), closeButton$(),
                merkerRow$(buttonImage, buttonOverImage, buttonFocusImage),
                valueRow$(buttonImage, buttonOverImage, buttonFocusImage),
                tanksRow$(buttonImage, buttonOverImage, buttonFocusImage),
                detailsBackground$(), details, footerText$());
        // Made after $windowContent is filled, since its content 86 reads that list.
        final Node root = new RootGroup($script$galdedex$Main$);
        $scene = new Scene();
        $scene.set$content(List.of(root));
        $scene.set$fill(Color.web("#34495e"));

        // The Pointer targets script variable 9, so each interpolated value goes through
        // Main$Script.set$ into set$readDetailsX.
        final Pointer readDetailsX = Pointer.make($script$galdedex$Main$, Main$Script.VOFF$readDetailsX);
        // Frames at 0, 250, 260 and 500 ms: readDetailsX starts and ends at the home value, the
        // 250 ms frame also runs the answer action, and the out and in values of the 250 and 260
        // ms frames read loc$scrollXVal.
        $detailsTimeline = new Timeline(
                new KeyFrame(0, null, new KeyValue(readDetailsX, new DetailsHomeX())),
                new KeyFrame(250, new DetailsShowAnswer(loc$scrollXVal), new KeyValue(readDetailsX, new DetailsOutX(loc$scrollXVal))),
                new KeyFrame(260, null, new KeyValue(readDetailsX, new DetailsInX(loc$scrollXVal))),
                new KeyFrame(500, null, new KeyValue(readDetailsX, new DetailsHomeX())));

        // Set last, so the stage-dependent values 66, 69 and 72 recompute only after the whole
        // scene exists.
        set$stage(windowStage$());
        return null;
    }

    public static void main(String[] args) throws Exception {
        // invokeAndWait runs the script on the AWT event thread and returns after it ends; an
        // exception thrown there arrives as InvocationTargetException.
        EventQueue.invokeAndWait(() -> javafx$run$(args));
    }
}
