package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Node;
import javafx.scene.image.ImageView;

import mivavia.view.ImageButton;

@ScriptPrivate
final class CloseButton extends ImageButton implements FXObject {

  static  {
    Main.MAP$CloseButton = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$y, VOFF$normalImage, VOFF$overImage, VOFF$onMouseClicked});
  }

  /**
   * Variable getter for ImageButton.x
   */
public float get$x()  {
    if ((VFLG$x & 24) == 0) {
      // Need a default value
      VFLG$x |= 1024;
    }
    else
    if ((VFLG$x & 260) == 260) {
      // Normal access to a bound variable.
      // Store away the current flags and set our state to VFLGS$INVALID
      int flags$ = VFLG$x;
      VFLG$x = (short)((VFLG$x & -25) | 0);
      // Compute the current value
      float $value;
      try {
        $value = Main.get$$x$ol$25();
      }
      catch (RuntimeException e)
       {
        ErrorHandler.bindException(e);
        $value = 0.0f;
      }
      VFLG$x |= 512;
      // If we hit a circular binding we use the value computed above
      if ((VFLG$x & 5) == 4) {
        // repair the original state
        VFLG$x = (short)flags$;
        return $value;
      }
      float $old = $x;
      VFLG$x = (short)((VFLG$x & -8) | 25);
      if (($old != $value) || ((flags$ & 16) == 0)) {
        // The old value differs from the new one. Update.
        $x = $value;
        onReplace$x( $old,  $value);
      }
    }
    return $x;
  }

  /**
   * Variable setter for ImageButton.x
   */
public float set$x(float  $value)  {
    restrictSet$(VFLG$x);
    VFLG$x |= 512;
    float $old = $x;
    int flags$ = VFLG$x;
    VFLG$x |= 24;
    if (($old != $value) || ((flags$ & 16) == 0)) {
      invalidate$x(97);
      $x =  $value;
      invalidate$x(94);
      onReplace$x( $old, $value);
    }
    VFLG$x = (short)((VFLG$x & -8) | 1);
    return $x;
  }

  /**
   * Variable getter for ImageButton.visible
   */
public boolean get$visible()  {
    if ((VFLG$visible & 24) == 0) {
      // Need a default value
      VFLG$visible |= 1024;
    }
    else
    if ((VFLG$visible & 260) == 260) {
      // Normal access to a bound variable.
      // Store away the current flags and set our state to VFLGS$INVALID
      int flags$ = VFLG$visible;
      VFLG$visible = (short)((VFLG$visible & -25) | 0);
      // Compute the current value
      boolean $value;
      try {
        $value = Main.get$$visible$ol$26();
      }
      catch (RuntimeException e)
       {
        ErrorHandler.bindException(e);
        $value = false;
      }
      VFLG$visible |= 512;
      // If we hit a circular binding we use the value computed above
      if ((VFLG$visible & 5) == 4) {
        // repair the original state
        VFLG$visible = (short)flags$;
        return $value;
      }
      boolean $old = $visible;
      VFLG$visible = (short)((VFLG$visible & -8) | 25);
      if (($old != $value) || ((flags$ & 16) == 0)) {
        // The old value differs from the new one. Update.
        $visible = $value;
        onReplace$visible( $old,  $value);
      }
    }
    return $visible;
  }

  /**
   * Variable setter for ImageButton.visible
   */
public boolean set$visible(boolean  $value)  {
    restrictSet$(VFLG$visible);
    VFLG$visible |= 512;
    boolean $old = $visible;
    int flags$ = VFLG$visible;
    VFLG$visible |= 24;
    if (($old != $value) || ((flags$ & 16) == 0)) {
      invalidate$visible(97);
      $visible =  $value;
      invalidate$visible(94);
      onReplace$visible( $old, $value);
    }
    VFLG$visible = (short)((VFLG$visible & -8) | 1);
    return $visible;
  }

  /**
   * Variable applier for ImageButton
   */
  @Override
public void applyDefaults$(int varNum) {
    if (varTestBits$(varNum, 56, 8)) {
      if (Node.VOFF$visible == varNum) {
        invalidate$visible(65);
        invalidate$visible(92);
        if ((VFLG$visible & 1088) != 0) {
          get$visible();
        } 
        return;
      }
      else if (ImageView.VOFF$x == varNum) {
        invalidate$x(65);
        invalidate$x(92);
        if ((VFLG$x & 1088) != 0) {
          get$x();
        } 
        return;
      }
      else {
        super.applyDefaults$(varNum);
      }
    }
  }

  /**
   * Registers this object as a dependent of the script-level bindings
   */
  @Override
public void initVars$() {
    super.initVars$();
    FXBase.addDependent$(Main.$script$galdedex$Main$, 71, this, DEP$Main$_$$x$ol$25);
    FXBase.addDependent$(Main.$script$galdedex$Main$, 72, this, DEP$Main$_$$visible$ol$26);
  }

  /**
   * Dependency numbers for the script-level bindings
   */
  public static int DEP$Main$_$$x$ol$25;public static int DEP$Main$_$$visible$ol$26;
    private static int depCount = -1;
    public static int DCNT$() {
      if (depCount == -1) {
        int $count = ImageButton.DCNT$();
        depCount = $count + 2;
        DEP$Main$_$$visible$ol$26 = $count + 1;
        DEP$Main$_$$x$ol$25 = $count + 0;
      }
      return depCount;
    }
    @Override
public boolean update$(FXObject dependent, int dependentId, int startPos, int endPos, int newLength, int phase) {
      switch (dependentId -  depCount) { 
        case -2:
          if (dependent == Main.$script$galdedex$Main$) { invalidate$x(phase); return true; } // Main.x
          break;
        case -1:
          if (dependent == Main.$script$galdedex$Main$) { invalidate$visible(phase); return true; } // Main.visible
          break;
        default:
          return super.update$(dependent,dependentId, startPos,endPos,newLength, phase);
      }
      return false;
    }

    /**
     * Constructor
     */
    public CloseButton(Main.Main$Script script) {
      this( script, false );
      initialize$( false );
    }

    /**
     * Constructor
     */
    public CloseButton(final Main.Main$Script script, boolean suppressDefaultState) {
      this.script = script;
      super(suppressDefaultState);
      DCNT$();
      VFLG$x = (short)((VFLG$x & 64) | 769);
      VFLG$visible = (short)((VFLG$visible & 64) | 769);
    }

    final Main.Main$Script script;
  }
