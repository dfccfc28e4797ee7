package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

@ScriptPrivate
final class BackgroundView extends ImageView implements FXObject {

  static  {
    Main.MAP$BackgroundView = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$focusTraversable, VOFF$onMouseClicked});
  }

  /**
   * Variable getter for ImageView.image
   */
public Image get$image()  {
    if ((VFLG$image & 24) == 0) {
      // Need a default value
      VFLG$image |= 1024;
    }
    else
    if ((VFLG$image & 260) == 260) {
      // Normal access to a bound variable.
      // Store away the current flags and set our state to VFLGS$INVALID
      int flags$ = VFLG$image;
      VFLG$image = (short)((VFLG$image & -25) | 0);
      // Compute the current value
      Image $value;
      try {
        $value = Main.get$$image$ol$19();
      }
      catch (RuntimeException e)
       {
        ErrorHandler.bindException(e);
        $value = null;
      }
      VFLG$image |= 512;
      // If we hit a circular binding we use the value computed above
      if ((VFLG$image & 5) == 4) {
        // repair the original state
        VFLG$image = (short)flags$;
        return $value;
      }
      Image $old = $image;
      VFLG$image = (short)((VFLG$image & -8) | 25);
      if (($old != $value) || ((flags$ & 16) == 0)) {
        // The old value differs from the new one. Update.
        $image = $value;
        onReplace$image( $old,  $value);
      }
    }
    return $image;
  }

  /**
   * Variable setter for ImageView.image
   */
  @Override
public Image set$image(Image  $value)  {
    restrictSet$(VFLG$image);
    VFLG$image |= 512;
    Image $old = $image;
    int flags$ = VFLG$image;
    VFLG$image |= 24;
    if (($old != $value) || ((flags$ & 16) == 0)) {
      invalidate$image(97);
      $image =  $value;
      invalidate$image(94);
      onReplace$image( $old, $value);
    }
    VFLG$image = (short)((VFLG$image & -8) | 1);
    return $image;
  }

  /**
   * Variable applier for ImageView
   */
  @Override
public void applyDefaults$(int varNum) {
    if (varTestBits$(varNum, 56, 8)) {
      if (ImageView.VOFF$image == varNum) {
        invalidate$image(65);
        invalidate$image(92);
        if ((VFLG$image & 1088) != 0) {
          get$image();
        } 
        return;
      }
      else {
        super.applyDefaults$(varNum);
      }
    }
  }

  /**
   * Registers this object as a dependent of the script-level binding
   */
  @Override
public void initVars$() {
    super.initVars$();
    FXBase.addDependent$(Main.$script$galdedex$Main$, 64, this, DEP$Main$_$$image$ol$19);
  }

  /**
   * Dependency number for the script-level binding
   */
  public static int DEP$Main$_$$image$ol$19;
    private static int depCount = -1;
    public static int DCNT$() {
      if (depCount == -1) {
        int $count = ImageView.DCNT$();
        depCount = $count + 1;
        DEP$Main$_$$image$ol$19 = $count + 0;
      }
      return depCount;
    }
    @Override
public boolean update$(FXObject dependent, int dependentId, int startPos, int endPos, int newLength, int phase) {
      switch (dependentId -  depCount) { 
        case -1:
          if (dependent == Main.$script$galdedex$Main$) { invalidate$image(phase); return true; } // Main.image
          return false;
        default:
          return super.update$(dependent,dependentId, startPos,endPos,newLength, phase);
      }
    }

    /**
     * Constructor
     */
    public BackgroundView(Main.Main$Script script) {
      this( script, false );
      initialize$( false );
    }

    /**
     * Constructor
     */
    public BackgroundView(final Main.Main$Script script, boolean suppressDefaultState) {
      this.script = script;
      super(suppressDefaultState);
      DCNT$();
      VFLG$image = (short)((VFLG$image & 64) | 769);
    }

    final Main.Main$Script script;
  }
