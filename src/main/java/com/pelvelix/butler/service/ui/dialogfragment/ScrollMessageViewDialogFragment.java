/*
 * Shows the injected text in a scroll view and fixes the scroll view's height from the rendered
 * line count.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import app.ui.DensityUtil;

import android.view.ViewGroup;

import com.pelvelix.butler.service.databinding.ServiceLayoutDialogViewScrollTextBinding;
import com.pelvelix.butler.service.viewmodel.ScrollMessageViewDialogViewModel;

public class ScrollMessageViewDialogFragment extends BaseViewDialogFragment<ServiceLayoutDialogViewScrollTextBinding, ScrollMessageViewDialogViewModel> {

    /**
     * Package-private so the ARouter Autowired injector can assign it.
     */
    String text;

    @Override
    protected void initContentView() {
        contentBinding.contentText.setText(text);

        // Size the scroll area by the number of laid-out lines
        contentBinding.contentText.post(new Runnable() {
            @Override
            public void run() {
                // The line count is read in a posted Runnable, after layout; before layout
                // getLineCount() would report 0.
                int lineCount = contentBinding.contentText.getLineCount();
                int lineCountHeight = DensityUtil.dpToPx(getActivity(), 85);
                // Three height buckets: 3 lines gives 85dp, 12 lines gives 160dp and 25 lines
                // gives 280dp, each converted to pixels.
                if (lineCount >= 5 && lineCount < 20) {
                    lineCountHeight = DensityUtil.dpToPx(getActivity(), 160);
                } else if (lineCount >= 20) {
                    lineCountHeight = DensityUtil.dpToPx(getActivity(), 280);
                }

                ViewGroup.LayoutParams lp = contentBinding.scrollView.getLayoutParams();
                lp.height = lineCountHeight;
                contentBinding.scrollView.setLayoutParams(lp);
            }
        });

    }


}
