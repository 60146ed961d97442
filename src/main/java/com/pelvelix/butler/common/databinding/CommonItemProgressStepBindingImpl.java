/*
 * Turns a step's title and three integer positions into view state: the title text, the visibility
 * of the number and label, and the icon background. Each setter ORs its own bit into mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the mask under the lock, then recomputes
 * only the outputs whose inputs changed. stepIndex feeds all three derived outputs, while lastStep
 * feeds only the label's visibility and currentStep only the icon. The constructor maps five views
 * and clears their tags, then calls invalidateAll so the first pass sets every view.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelix.butler.common.R;

import binding.BR;

public class CommonItemProgressStepBindingImpl extends CommonItemProgressStepBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.TextView titleView;

  // currentPendingBindings
  private long mDirtyFlags = -1L;

public CommonItemProgressStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
  // Mapped indices: 0 root layout, 1 icon, 2 number, 3 label, 4 title view.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
}
private CommonItemProgressStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
  this.iconView.setTag(null);
  this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
  this.rootLayout.setTag(null);
  this.titleView = (android.widget.TextView) bindings[4];
  this.titleView.setTag(null);
  this.numberView.setTag(null);
  this.labelView.setTag(null);
  setRootTag(root);
  invalidateAll();
}

@Override
public void invalidateAll() {
  synchronized(this) {
        // This leaves only 0x10, which every mask in executeBindings includes, so all four outputs
        // refresh.
        mDirtyFlags = 0x10L;
  }
  requestRebind();
}

@Override
public boolean hasPendingBindings() {
  synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
  }
  return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
  boolean variableSet = true;
    if (BR.item == variableId) {
      // The item variable id carries the title string, and setTitle also notifies under that same
      // id.
      setTitle((java.lang.String) variable);
    }
    else if (BR.stepIndex == variableId) {
      setStepIndex((java.lang.Integer) variable);
    }
    else if (BR.lastStep == variableId) {
      setLastStep((java.lang.Integer) variable);
    }
    else if (BR.currentStep == variableId) {
      setCurrentStep((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
}

public void setTitle(@Nullable String Title) {
  this.title = Title;
  synchronized(this) {
    mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(BR.item);
  super.requestRebind();
}
@Override
public void setStepIndex(@Nullable Integer StepIndex) {
  this.stepIndex = StepIndex;
  synchronized(this) {
    mDirtyFlags |= 0x2L;
  }
  notifyPropertyChanged(BR.stepIndex);
  super.requestRebind();
}
@Override
public void setLastStep(@Nullable Integer LastStep) {
  this.lastStep = LastStep;
  synchronized(this) {
    mDirtyFlags |= 0x4L;
  }
  notifyPropertyChanged(BR.lastStep);
  super.requestRebind();
}
@Override
public void setCurrentStep(@Nullable Integer CurrentStep) {
  this.currentStep = CurrentStep;
  synchronized(this) {
    mDirtyFlags |= 0x8L;
  }
  notifyPropertyChanged(BR.currentStep);
  super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
}

@Override
protected void executeBindings() {
  long dirtyFlags = 0;
  synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
  }
  java.lang.String title = this.title;
  java.lang.Integer stepIndex = this.stepIndex;
  java.lang.Integer lastStep = this.lastStep;
  java.lang.Integer currentStep = this.currentStep;
  boolean attrStepIndexInt0 = false;
  boolean stepIndexIntTypeLastStepCurrentStepBoolean = false;
  boolean stepIndexIntTypeLastStepCurrentStepBoolean0 = false;
  int stepIndexInt0LastStepCurrentStepINTSINT1 = 0;
  android.graphics.drawable.Drawable labelViewAndroidDrawableCommonStepIconChoseWhiteIconViewAndroidDrawableCommonShapeCircleStrokeWhite = null;
  int labelViewLastStepViewGONEViewVISIBLE = 0;

  // 0x1e matches stepIndex, lastStep, currentStep or invalidate. A change to the title alone (0x1)
  // skips all of the derived work.
  if ((dirtyFlags & 0x1eL) != 0) {


    if ((dirtyFlags & 0x12L) != 0) {
        // read stepIndex == 0
        attrStepIndexInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(stepIndex)) == (0);
      if((dirtyFlags & 0x12L) != 0) {
        if(attrStepIndexInt0) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }
        // read stepIndex == 0 ? View.GONE : View.VISIBLE
        stepIndexInt0LastStepCurrentStepINTSINT1 = ((attrStepIndexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x16L) != 0) {
        // read stepIndex == lastStep - 1
        stepIndexIntTypeLastStepCurrentStepBoolean = (androidx.databinding.ViewDataBinding.safeUnbox(stepIndex)) == ((androidx.databinding.ViewDataBinding.safeUnbox(lastStep)) - (1));
      if((dirtyFlags & 0x16L) != 0) {
        if(stepIndexIntTypeLastStepCurrentStepBoolean) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
        // read stepIndex == lastStep - 1 ? View.GONE : View.VISIBLE
        labelViewLastStepViewGONEViewVISIBLE = ((stepIndexIntTypeLastStepCurrentStepBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // read stepIndex <= currentStep
        stepIndexIntTypeLastStepCurrentStepBoolean0 = (androidx.databinding.ViewDataBinding.safeUnbox(stepIndex)) <= (androidx.databinding.ViewDataBinding.safeUnbox(currentStep));
      if((dirtyFlags & 0x1aL) != 0) {
        if(stepIndexIntTypeLastStepCurrentStepBoolean0) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
        // read stepIndex <= currentStep ? R.drawable.common_step_icon_chose_white : R.drawable.common_shape_circle_stroke_white
        labelViewAndroidDrawableCommonStepIconChoseWhiteIconViewAndroidDrawableCommonShapeCircleStrokeWhite = ((stepIndexIntTypeLastStepCurrentStepBoolean0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.common_step_icon_chose_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.common_shape_circle_stroke_white)));
    }
  }
  // batch finished
  if ((dirtyFlags & 0x1aL) != 0) {
    // Each write uses the same mask as its computation, so a view is touched only when its value
    // was recomputed in this pass.
    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, labelViewAndroidDrawableCommonStepIconChoseWhiteIconViewAndroidDrawableCommonShapeCircleStrokeWhite);
  }
  if ((dirtyFlags & 0x11L) != 0) {
    // The title is written on its own bit or on a full invalidation, independently of the step
    // values.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
  }
  if ((dirtyFlags & 0x12L) != 0) {
    this.numberView.setVisibility(stepIndexInt0LastStepCurrentStepINTSINT1);
  }
  if ((dirtyFlags & 0x16L) != 0) {
    this.labelView.setVisibility(labelViewLastStepViewGONEViewVISIBLE);
  }
}
/* flag mapping
    flag 0 (0x1L): title
    flag 1 (0x2L): stepIndex
    flag 2 (0x4L): lastStep
    flag 3 (0x8L): currentStep
    flag 4 (0x10L): null
  flag mapping end*/
}
