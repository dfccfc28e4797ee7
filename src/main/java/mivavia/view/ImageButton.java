/*
 * Extends ImageView so that its displayed image switches between three images: normalImage when
 * assigned, changed or the mouse leaves, overImage when the mouse enters, and focusImage while the
 * node has focus. The images live in plain fields until a location is asked for, after which an
 * ObjectVariable owns the value. Creation runs addTriggers$, then applyDefaults$, then complete$.
 * Together these register the focus listener, install default mouse handlers and bind
 * buttonFocused to the inherited focused variable. The ButtonChangeListener ids choose the image
 * when a bound normalImage or buttonFocused changes.
 */
package mivavia.view;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

@Public
public class ImageButton
  extends ImageView
  implements FXObject
{
  /**
   * -1 means the count has not been computed yet, so the first VCNT$() call fills it and the
   * offsets.
   */
  public static int VCNT$ = -1;
  
  public static int VCNT$() {
    if (VCNT$ == -1)
    {
      // The four own variables take the last four slots after the parent's; if the parent reported
      // 30, VCNT$ becomes 34 and the offsets 30 to 33 replace the initial 0 to 3.
      VCNT$ = ImageView.VCNT$() + 4;
      
      VOFF$normalImage = VCNT$ - 4;
      VOFF$overImage = VCNT$ - 3;
      VOFF$focusImage = VCNT$ - 2;
      VOFF$mivavia$view$ImageButton$buttonFocused = VCNT$ - 1;
    }
    return VCNT$;
  }
  
  public int count$()
  {
    return VCNT$();
  }
  
  public static int VOFF$normalImage = 0;
  // one bit per own variable, set once the variable has been assigned
  int flags = 0;
  @Public
  @SourceName("normalImage")
  public Image $normalImage = null;
  
  @Public
  @SourceName("normalImage")
  public ObjectVariable<Image> loc$normalImage;
  
  @Public
  public Image get$normalImage()
  {
    // After loc$normalImage() runs, the location owns the value and the plain field has been
    // cleared, so reading the field would give null.
    return loc$normalImage != null ? loc$normalImage.get() : $normalImage;
  }
  
  @Public
  public Image set$normalImage(Image value)
  {
    if (loc$normalImage != null)
    {
      Image image = loc$normalImage.set(value);flags |= 0x1;return image;
    }
    // A first assignment counts as a change even when the value equals the current field, so the
    // first set always refreshes the shown image.
    boolean invalidate = !Util.isEqual($normalImage, value) || (flags & 0x1) == 0;
    $normalImage = value;
    flags |= 0x1;
    if (invalidate)
    {
      // A null normalImage leaves whatever image is showing.
      if (get$normalImage() != null) {
        set$image(get$normalImage());
      }
    }
    return $normalImage;
  }
  
  @Public
  public ObjectVariable<Image> loc$normalImage()
  {
    if (loc$normalImage != null) {
      return loc$normalImage;
    }
    // An already assigned value moves into the new location, while an unassigned one starts at the
    // location's default; the field is then cleared so only the location holds it.
    loc$normalImage = ((flags & 0x1) != 0 ? ObjectVariable.make($normalImage) : ObjectVariable.make());
    $normalImage = null;
    
    // Sets through the location skip the refresh in the plain setter, so listener id 0 does that
    // refresh on each change instead.
    loc$normalImage().addChangeListener(new ButtonChangeListener<>(0, this, null, null));
    return loc$normalImage;
  }
  
  public static int VOFF$overImage = 1;
  
  @Public
  @SourceName("overImage")
  public Image $overImage = null;
  
  @Public
  @SourceName("overImage")
  public ObjectVariable<Image> loc$overImage;
  
  @Public
  public Image get$overImage()
  {
    return loc$overImage != null ? loc$overImage.get() : $overImage;
  }
  
  @Public
  public Image set$overImage(Image value)
  {
    if (loc$overImage != null)
    {
      Image image = loc$overImage.set(value);flags |= 0x2;return image;
    }
    // Storing overImage changes nothing on screen; only the mouse-entered handler reads it.
    $overImage = value;
    flags |= 0x2;
    
    return $overImage;
  }
  
  @Public
  public ObjectVariable<Image> loc$overImage()
  {
    if (loc$overImage != null) {
      return loc$overImage;
    }
    loc$overImage = ((flags & 0x2) != 0 ? ObjectVariable.make($overImage) : ObjectVariable.make());
    $overImage = null;
    
    return loc$overImage;
  }
  
  public static int VOFF$focusImage = 2;
  
  @Public
  @SourceName("focusImage")
  public Image $focusImage = null;
  
  @Public
  @SourceName("focusImage")
  public ObjectVariable<Image> loc$focusImage;
  
  @Public
  public Image get$focusImage()
  {
    return loc$focusImage != null ? loc$focusImage.get() : $focusImage;
  }
  
  @Public
  public Image set$focusImage(Image value)
  {
    if (loc$focusImage != null)
    {
      Image image = loc$focusImage.set(value);flags |= 0x4;return image;
    }
    // Only listener id 1 reads focusImage, when buttonFocused changes, so a new value shows on the
    // next focus change.
    $focusImage = value;
    flags |= 0x4;
    
    return $focusImage;
  }
  
  @Public
  public ObjectVariable<Image> loc$focusImage()
  {
    if (loc$focusImage != null) {
      return loc$focusImage;
    }
    loc$focusImage = ((flags & 0x4) != 0 ? ObjectVariable.make($focusImage) : ObjectVariable.make());
    $focusImage = null;
    
    return loc$focusImage;
  }
  
  public static int VOFF$mivavia$view$ImageButton$buttonFocused = 3;
  
  @ScriptPrivate
  @SourceName("buttonFocused")
  public BooleanVariable loc$mivavia$view$ImageButton$buttonFocused = BooleanVariable.make();
  
  @ScriptPrivate
  public boolean get$mivavia$view$ImageButton$buttonFocused() {
    return loc$mivavia$view$ImageButton$buttonFocused.getAsBoolean();
  }
  
  @ScriptPrivate
  public boolean set$mivavia$view$ImageButton$buttonFocused(boolean value)
  {
    boolean buttonFocused = loc$mivavia$view$ImageButton$buttonFocused.setAsBoolean(value);flags |= 0x8;return buttonFocused;
  }
  
  @ScriptPrivate
  public BooleanVariable loc$mivavia$view$ImageButton$buttonFocused() {
    return loc$mivavia$view$ImageButton$buttonFocused;
  }
  
  public boolean isInitialized$(int varNum)
  {
    // With VCNT$ 34, varNum 32 (focusImage) gives off 2 and checks bit 0x4; a negative off belongs
    // to the parent.
    int off = varNum - (VCNT$ - 4);
    if (off < 0) {
      return super.isInitialized$(varNum);
    }
    return (flags & 1 << (off & 0x1F)) != 0;
  }
  

  // id 0: normalImage changed; id 1: buttonFocused changed
  private static class ButtonChangeListener<T>
    extends SBECL<T>
  {
    private ButtonChangeListener(int id, Object arg0, Object arg1, Object[] args)
    {
      super(id, arg0, arg1, args);
    }
    
    public void onChange(T oldValue, T newValue) { switch (id) {
      case 0: 
        if (((ImageButton)arg$0).get$normalImage() != null) {
          ((ImageButton)arg$0).set$image(((ImageButton)arg$0).get$normalImage());
        }
        return;
      }
      super.onChange(oldValue, newValue);
    }
    
    public void onChange(boolean oldValue, boolean newValue) { switch (id) {
      case 1: 
        // Otherwise normalImage is shown, even when it is null.
        if ((((ImageButton)arg$0).get$focused()) && (((ImageButton)arg$0).get$focusImage() != null)) {
          ((ImageButton)arg$0).set$image(((ImageButton)arg$0).get$focusImage());
        }
        else {
          ((ImageButton)arg$0).set$image(((ImageButton)arg$0).get$normalImage());
        }
        return;
      }
      super.onChange(oldValue, newValue);
    }
    
    public void compute() {}
  }
  
  public void applyDefaults$(int varNum)
  {
    // Differences -4 to -1 select the own variables in declaration order.
    switch (varNum - VCNT$)
    {
    case -4: 
      if ((flags & 0x1) == 0) {
        if (loc$normalImage != null) loc$normalImage.setDefault(); else {
          // Passing the current field through the setter while its flag is clear forces the
          // refresh, so a non-null normalImage is displayed at startup.
          set$normalImage($normalImage);
        }
      }
      return;
    case -3: 
      if ((flags & 0x2) == 0) {
        if (loc$overImage != null) loc$overImage.setDefault(); else {
          set$overImage($overImage);
        }
      }
      return;
    case -2: 
      if ((flags & 0x4) == 0) {
        if (loc$focusImage != null) loc$focusImage.setDefault(); else {
          set$focusImage($focusImage);
        }
      }
      return;
    case -1: 
      // Unless the caller assigned buttonFocused, it is bound to focused so that each focus change
      // reaches listener id 1.
      if ((flags & 0x8) == 0) { loc$mivavia$view$ImageButton$buttonFocused().bind(false, loc$focused());
      }
      return;
    }
    if (varNum == VOFF$onMouseEntered)
    {
      // A handler the caller supplied is kept; the default is installed only when none was set.
      if (!isInitialized$(varNum)) {
        set$onMouseEntered(new Function1<Void, MouseEvent>() { @com.sun.javafx.runtime.annotation.Package
          public void handleEvent(MouseEvent event) {
            // A null overImage leaves the current image.
            if (ImageButton.this.get$overImage() != null) {
              ImageButton.this.set$image(ImageButton.this.get$overImage());
            }
          }
          
          public Void invoke(MouseEvent mouseEvent)
          {
            handleEvent(mouseEvent);
            return null;
          }
        });
      }
      return;
    }
    if (varNum == VOFF$onMouseExited)
    {
      if (!isInitialized$(varNum)) {
        set$onMouseExited(new Function1<Void, MouseEvent>() { @com.sun.javafx.runtime.annotation.Package
          public void handleEvent(MouseEvent event) {
            // A null normalImage leaves the over image showing after the mouse exits.
            if (ImageButton.this.get$normalImage() != null) {
              ImageButton.this.set$image(ImageButton.this.get$normalImage());
            }
          }
          
          public Void invoke(MouseEvent mouseEvent)
          {
            handleEvent(mouseEvent);
            return null;
          }
        });
      }
      return;
    }
    super.applyDefaults$(varNum);
  }
  


  public Location loc$(int varNum)
  {
    switch (varNum - VCNT$)
    {
    case -4: 
      return loc$normalImage();
    case -3: 
      return loc$overImage();
    case -2: 
      return loc$focusImage();
    case -1: 
      return loc$mivavia$view$ImageButton$buttonFocused();
    }
    // Numbers below VCNT$ - 4 belong to the parent.
    return super.loc$(varNum);
  }
  
  public void initialize$()
  {
    // The triggers come first, so listener id 1 is registered before applyDefaults$ binds
    // buttonFocused and does not miss that change.
    addTriggers$();
    

    applyDefaults$();
    

    complete$();
  }
  

  /**
   * This constructor does not run initialize$; the no-argument constructor does.
   */
  public ImageButton(boolean isVarContext)
  {
    super(isVarContext);
  }
  
  public void addTriggers$()
  {
    super.addTriggers$();
    

    // Id 1 routes boolean changes of buttonFocused to the focus branch of ButtonChangeListener.
    loc$mivavia$view$ImageButton$buttonFocused().addChangeListener(new ButtonChangeListener<>(1, this, null, null));
  }
  


  public ImageButton()
  {
    this(false);
    initialize$();
  }
}
