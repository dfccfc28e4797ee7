package galdedex;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.shape.Line;

@ScriptPrivate
final class TitleLine extends Line implements FXObject {

  static  {
    Main.MAP$TitleLine = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$startX, VOFF$startY, VOFF$endY, VOFF$stroke});
  }

  /**
   * Variable getter for Line.endX
   */
public float get$endX()  {
    if ((VFLG$endX & 24) == 0) {
      // Need a default value
      VFLG$endX |= 1024;
    }
    else
    if ((VFLG$endX & 260) == 260) {
      // Normal access to a bound variable.
      // Store away the current flags and set our state to VFLGS$INVALID
      int flags$ = VFLG$endX;
      VFLG$endX = (short)((VFLG$endX & -25) | 0);
      // Compute the current value
      float $value;
      try {
        $value = Main.get$$endX$ol$24();
      }
      catch (RuntimeException e)
       {
        ErrorHandler.bindException(e);
        $value = 0.0f;
      }
      VFLG$endX |= 512;
      // If we hit a circular binding we use the value computed above
      if ((VFLG$endX & 5) == 4) {
        // repair the original state
        VFLG$endX = (short)flags$;
        return $value;
      }
      float $old = $endX;
      VFLG$endX = (short)((VFLG$endX & -8) | 25);
      if (($old != $value) || ((flags$ & 16) == 0)) {
        // The old value differs from the new one. Update.
        $endX = $value;
        onReplace$endX( $old,  $value);
      }
    }
    return $endX;
  }

  /**
   * Variable setter for Line.endX
   */
public float set$endX(float  $value)  {
    restrictSet$(VFLG$endX);
    VFLG$endX |= 512;
    float $old = $endX;
    int flags$ = VFLG$endX;
    VFLG$endX |= 24;
    if (($old != $value) || ((flags$ & 16) == 0)) {
      invalidate$endX(97);
      $endX =  $value;
      invalidate$endX(94);
      onReplace$endX( $old, $value);
    }
    VFLG$endX = (short)((VFLG$endX & -8) | 1);
    return $endX;
  }

  /**
   * Variable applier for Line
   */
  @Override
public void applyDefaults$(int varNum) {
    if (varTestBits$(varNum, 56, 8)) {
      if (Line.VOFF$endX == varNum) {
        invalidate$endX(65);
        invalidate$endX(92);
        if ((VFLG$endX & 1088) != 0) {
          get$endX();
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
    FXBase.addDependent$(Main.$script$galdedex$Main$, 70, this, DEP$Main$_$$endX$ol$24);
  }

  /**
   * Dependency number for the script-level binding
   */
  public static int DEP$Main$_$$endX$ol$24;
    private static int depCount = -1;
    public static int DCNT$() {
      if (depCount == -1) {
        int $count = Line.DCNT$();
        depCount = $count + 1;
        DEP$Main$_$$endX$ol$24 = $count + 0;
      }
      return depCount;
    }
    @Override
public boolean update$(FXObject dependent, int dependentId, int startPos, int endPos, int newLength, int phase) {
      switch (dependentId -  depCount) { 
        case -1:
          if (dependent == Main.$script$galdedex$Main$) { invalidate$endX(phase); return true; } // Main.endX
          return false;
        default:
          return super.update$(dependent,dependentId, startPos,endPos,newLength, phase);
      }
    }

    /**
     * Constructor
     */
    public TitleLine(Main.Main$Script script) {
      this( script, false );
      initialize$( false );
    }

    /**
     * Constructor
     */
    public TitleLine(final Main.Main$Script script, boolean suppressDefaultState) {
      this.script = script;
      super(suppressDefaultState);
      DCNT$();
      VFLG$endX = (short)((VFLG$endX & 64) | 769);
    }

    final Main.Main$Script script;
  }
