/*
 * Binding for the actionbar layout. Each setter stores its variable, sets one dirty bit under the
 * object lock and requests a rebind, and executeBindings later applies only the dirty groups to
 * the views. setVariable routes ids from com.lorsato.common.BR to those setters. Colors follow
 * blackStyle, the back icon follows leftDrawable with a default, the back click goes through
 * ViewListenerUtil so clicks are tracked, and the text follows title.
 */
package com.lorsato.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.BR;
import com.lorsato.common.R;

/**
 * Binding for actionbar, the same title bar as common_actionbar (see CommonActionbarBinding):
 * back icon ({@code leftDrawable}, clicks go to {@code clickHandler}), {@code title}, and a bottom
 * divider; {@code blackStyle} turns it into a black bar with white text. No code of the app binds
 * this layout by name; the module's mapper constructs it.
 */
public class ActionbarBinding extends ViewDataBinding {

  /**
   * With no includes and no id-only views, mapBindings collects just the 5 slots asked for in the
   * constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /** Slot 1 (id iv_back). */
  @NonNull
  public final ImageView ivBack;

  /** Slot 2 (id tv_title). */
  @NonNull
  public final TextView titleText;

  /** Slot 3 (id tv_right). */
  @NonNull
  public final TextView tvRight;

  /** Slot 0, the root. */
  @NonNull
  private final LinearLayout mboundView0;

  /** Slot 4, the bottom divider (not bound to a variable in this layout). */
  @NonNull
  private final View mboundView4;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mBlackStyle;

  @Bindable
  protected Drawable mLeftDrawable;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /** 0x1 title, 0x2 blackStyle, 0x4 leftDrawable, 0x8 clickHandler, 0x10 full rebind. */
  private long mDirtyFlags = -1L;

  public ActionbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActionbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is 0 because no variable is observed as a field, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    // Clearing each tag removes the binding tag that mapBindings used to find the view, so the tag
    // is free afterwards.
    this.ivBack.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.tvRight = (TextView) bindings[3];
    this.tvRight.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes every view, including the
    // default back icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because the 0x10 bit alone satisfies every mask in
      // executeBindings (0x12, 0x14, 0x18 and 0x11).
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids this layout does not declare return false; for example, BR.model (15) sets nothing. A
    // value of the wrong type for a known id throws on the cast.
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.blackStyle == variableId) {
      setBlackStyle((Boolean) variable);
    } else if (BR.leftDrawable == variableId) {
      setLeftDrawable((Drawable) variable);
    } else if (BR.clickHandler == variableId) {
      setClickHandler((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    // The bit is set under the same lock that executeBindings holds while it reads and clears. A
    // setter that races a rebind either lands in that pass or leaves its bit for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public void setBlackStyle(@Nullable Boolean blackStyle) {
    this.mBlackStyle = blackStyle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.blackStyle);
    super.requestRebind();
  }

  @Nullable
  public Boolean getBlackStyle() {
    return mBlackStyle;
  }

  public void setLeftDrawable(@Nullable Drawable leftDrawable) {
    this.mLeftDrawable = leftDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.leftDrawable);
    super.requestRebind();
  }

  @Nullable
  public Drawable getLeftDrawable() {
    return mLeftDrawable;
  }

  public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Works from a snapshot of the dirty bits taken under the lock, so bits set during this pass
    // wait for the rebind their setter requested.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    Boolean blackStyle = mBlackStyle;
    Drawable leftDrawable = mLeftDrawable;
    View.OnClickListener clickHandler = mClickHandler;
    boolean blackStyleUnboxed = false;
    int barColor = 0;
    int textColor = 0;
    Drawable backIcon = null;

    // Example: after setBlackStyle(true) the bits are 0x2, so only this group matches, giving a
    // black bar with white text while the icon, listener and title keep their values. A null
    // blackStyle unboxes to false and gives the white bar.
    if ((dirtyFlags & 0x12L) != 0) {
      // safeUnbox(blackStyle)
      blackStyleUnboxed = ViewDataBinding.safeUnbox(blackStyle);
      // blackStyle ? @color/black : @color/white
      barColor = blackStyleUnboxed
          ? getColorFromResource(this.mboundView0, R.color.black)
          : getColorFromResource(this.mboundView0, R.color.white);
      // blackStyle ? @color/white : @color/color_333333
      textColor = blackStyleUnboxed
          ? getColorFromResource(this.titleText, R.color.white)
          : getColorFromResource(this.titleText, R.color.color_333333);
    }
    // Runs only when leftDrawable is dirty or a full rebind is pending. Passing null restores the
    // default back icon.
    if ((dirtyFlags & 0x14L) != 0) {
      // leftDrawable ?? @drawable/common_ic_back_black
      backIcon = leftDrawable != null
          ? leftDrawable
          : AppCompatResources.getDrawable(this.ivBack.getContext(), R.drawable.common_ic_back_black);
    }

    // tvRight takes the title's text color, though its text is not bound here.
    if ((dirtyFlags & 0x12L) != 0) {
      this.mboundView0.setBackgroundColor(barColor);
      this.titleText.setTextColor(textColor);
      this.tvRight.setTextColor(textColor);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.ivBack.setImageDrawable(backIcon);
    }
    // A null handler clears the click listener on ivBack.
    if ((dirtyFlags & 0x18L) != 0) {
      ViewListenerUtil.setOnClickListener(this.ivBack, clickHandler);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.titleText.setText(title);
    }
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent, and the cast expects R.layout.actionbar to
    // map to this class.
    return (ActionbarBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.actionbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
