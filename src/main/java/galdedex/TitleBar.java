package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Node;
import javafx.scene.shape.Rectangle;

@ScriptPrivate
final class TitleBar extends Rectangle implements FXObject {

  static  {
    Main.MAP$TitleBar = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$height, VOFF$fill, VOFF$onMousePressed, VOFF$onMouseDragged});
  }

  /**
   * Variable getter for Rectangle.width
   */
public float get$width()  {
    if ((VFLG$width & 24) == 0) {
      // Need a default value
      VFLG$width |= 1024;
    }
    else
    if ((VFLG$width & 260) == 260) {
      // Normal access to a bound variable.
      // Store away the current flags and set our state to VFLGS$INVALID
      int flags$ = VFLG$width;
      VFLG$width = (short)((VFLG$width & -25) | 0);
      // Compute the current value
      float $value;
      try {
        $value = Main.get$$width$ol$20();
      }
      catch (RuntimeException e)
       {
        ErrorHandler.bindException(e);
        $value = 0.0f;
      }
      VFLG$width |= 512;
      // If we hit a circular binding we use the value computed above
      if ((VFLG$width & 5) == 4) {
        // repair the original state
        VFLG$width = (short)flags$;
        return $value;
      }
      float $old = $width;
      VFLG$width = (short)((VFLG$width & -8) | 25);
      if (($old != $value) || ((flags$ & 16) == 0)) {
        // The old value differs from the new one. Update.
        $width = $value;
        onReplace$width( $old,  $value);
      }
    }
    return $width;
  }

  /**
   * Variable setter for Rectangle.width
   */
public float set$width(float  $value)  {
    restrictSet$(VFLG$width);
    VFLG$width |= 512;
    float $old = $width;
    int flags$ = VFLG$width;
    VFLG$width |= 24;
    if (($old != $value) || ((flags$ & 16) == 0)) {
      invalidate$width(97);
      $width =  $value;
      invalidate$width(94);
      onReplace$width( $old, $value);
    }
    VFLG$width = (short)((VFLG$width & -8) | 1);
    return $width;
  }

  /**
   * Variable getter for Rectangle.visible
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
        $value = Main.get$$visible$ol$21();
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
   * Variable setter for Rectangle.visible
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
   * Variable applier for Rectangle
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
      else if (Rectangle.VOFF$width == varNum) {
        invalidate$width(65);
        invalidate$width(92);
        if ((VFLG$width & 1088) != 0) {
          get$width();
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
    FXBase.addDependent$(Main.$script$galdedex$Main$, 65, this, DEP$Main$_$$width$ol$20);
    FXBase.addDependent$(Main.$script$galdedex$Main$, 66, this, DEP$Main$_$$visible$ol$21);
  }

  /**
   * Dependency numbers for the script-level bindings
   */
  public static int DEP$Main$_$$visible$ol$21;public static int DEP$Main$_$$width$ol$20;
    private static int depCount = -1;
    public static int DCNT$() {
      if (depCount == -1) {
        int $count = Rectangle.DCNT$();
        depCount = $count + 2;
        DEP$Main$_$$visible$ol$21 = $count + 1;
        DEP$Main$_$$width$ol$20 = $count + 0;
      }
      return depCount;
    }
    @Override
public boolean update$(FXObject dependent, int dependentId, int startPos, int endPos, int newLength, int phase) {
      switch (dependentId -  depCount) { 
        case -2:
          if (dependent == Main.$script$galdedex$Main$) { invalidate$width(phase); return true; } // Main.width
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
    public TitleBar(Main.Main$Script script) {
      this( script, false );
      initialize$( false );
    }

    /**
     * Constructor
     */
    public TitleBar(final Main.Main$Script script, boolean suppressDefaultState) {
      this.script = script;
      super(suppressDefaultState);
      DCNT$();
      VFLG$width = (short)((VFLG$width & 64) | 769);
      VFLG$visible = (short)((VFLG$visible & 64) | 769);
    }

    final Main.Main$Script script;
  }
