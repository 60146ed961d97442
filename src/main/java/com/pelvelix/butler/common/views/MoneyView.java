/*
 * A text view that shows an amount as a two-decimal string with optional spans: a unit suffix " 元"
 * (style 0) or a "￥" prefix (style 1), a smaller decimal part, a smaller unit and a coloured unit.
 * XML attributes are read once. initText then picks the unit from the style and shows 0.00.
 * updateText picks the formatter from showUnit and showStyle. The two data-binding adapters feed
 * it either a yuan amount or an integer count of cents.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.pelvelix.butler.common.R;

import java.text.DecimalFormat;

public class MoneyView extends AppCompatTextView {

    /**
     * Without attributes the fields keep their initial values: showStyle 0, showUnit false,
     * smallUnit false and unitColor 0. The amount therefore shows as plain text.
     */
    public MoneyView(@NonNull Context context) {
        super(context);
        initText();
    }

    public MoneyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
        initText();
    }

    public MoneyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        initText();
    }

    private boolean smallDecimal = false; // 是否缩小小数部分

    private boolean showUnit; //是否显示单位

    private boolean smallUnit;

    private float scaleRatio = 0.6f; // 小号字体倍率

    private String unit = " 元";  //显示的单位

    /**
     * 0 gives the " 元" suffix and 1 gives the "￥" prefix. Other values get the suffix unit in
     * initText but match no case in updateText when showUnit is true, so the text is not updated.
     */
    private int showStyle;

    /**
     * Color.WHITE, which is also the XML default, means the unit is left uncoloured. So white
     * can't be chosen as the unit's own colour.
     */
    private int unitColor;


    private void initText(){
        //根据显示风格设置单位
        switch (showStyle) {
            case 1:
                unit = "￥";
                break;
            case 0:
            default:
                unit = " 元";
                break;
        }
        // Shows 0.00 in the chosen format until a real amount is set.
        updateText(0.0);

    }

    //从xml中获得属性值
    private void initAttributes(AttributeSet attr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.common_MoneyView);
        smallDecimal = typedArray.getBoolean(R.styleable.common_MoneyView_money_small_decimal, false);
        unitColor = typedArray.getColor(R.styleable.common_MoneyView_money_unit_color, Color.WHITE);
        showStyle = typedArray.getInt(R.styleable.common_MoneyView_money_show_style, 0);
        showUnit = typedArray.getBoolean(R.styleable.common_MoneyView_money_show_unit, true);
        smallUnit = typedArray.getBoolean(R.styleable.common_MoneyView_money_small_unit,true);
        typedArray.recycle();
    }

    /**
     * Binds the moneyValue attribute, given in yuan, straight to updateText.
     */
    @BindingAdapter(value = "moneyValue")
    public static void setMoneyValue(MoneyView moneyView, double moneyYuan) {
        moneyView.updateText(moneyYuan);
    }

    /**
     * Binds the moneyValueInt attribute, given in cents, through setValueInCents.
     */
    @BindingAdapter(value = "moneyValueInt")
    public static void setMoneyValueInt(MoneyView moneyView, int moneyCent){
        moneyView.setValueInCents(moneyCent);
    }

    //格式化使用后缀元显示
    private void formatWithUnitSuffix(double moneyYuan){
        // The "0.00" pattern always gives two decimals and at least one integer digit, rounding
        // half-even by default. For example, 3.456 becomes "3.46" and 0.5 becomes "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String moneyValue = decimalFormat.format(moneyYuan);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(moneyValue + unit);

        // The decimal span runs past the digits through the unit, so smallDecimal takes priority
        // over smallUnit. For "12.50 元", moneyValue has length 5 and the unit has length 2, so
        // start is 3 and end is 7: "50 元" is shrunk.
        if (smallDecimal) {
            RelativeSizeSpan decimalSizeSpan = new RelativeSizeSpan(scaleRatio);
            int start = moneyValue.indexOf(".") + 1;
            int end = moneyValue.length() + unit.length();
            spannableString.setSpan(decimalSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(smallUnit){
            RelativeSizeSpan decimalSizeSpan = new RelativeSizeSpan(scaleRatio);
            int start = moneyValue.length();
            int end = moneyValue.length() + unit.length();
            spannableString.setSpan(decimalSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Colours only the unit. In the example above that is the range 5 to 7.
        if(unitColor != Color.WHITE){
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(unitColor);
            spannableString.setSpan(foregroundColorSpan, moneyValue.length(), moneyValue.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spannableString);

    }


    //格式化使用前缀￥显示
    private void formatWithUnitPrefix(double moneyYuan){
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String moneyValue = decimalFormat.format(moneyYuan);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(unit + moneyValue);

        // For "￥12.50", the unit has length 1, so 0 to 1 is shrunk. Here both spans can apply,
        // because they don't overlap.
        if (smallUnit) {
            RelativeSizeSpan decimalSizeSpan = new RelativeSizeSpan(scaleRatio);
            int start = 0;
            int end = unit.length();
            spannableString.setSpan(decimalSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (smallDecimal) {
            RelativeSizeSpan decimalSizeSpan = new RelativeSizeSpan(scaleRatio);
            int start = moneyValue.indexOf(".") + 1;
            int end = moneyValue.length();
            // Offsets move by the prefix length. In the example the decimals run from 3 + 1 = 4 to
            // 5 + 1 = 6, so only "50" is shrunk.
            spannableString.setSpan(decimalSizeSpan, start + unit.length(), end + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if(unitColor != Color.WHITE){
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(unitColor);
            spannableString.setSpan(foregroundColorSpan, 0, unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);

    }

    //纯文本显示
    private void formatPlain(double moneyYuan){
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String moneyValue = decimalFormat.format(moneyYuan);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(moneyValue);

        // No unit here, so only the digits after the point can be shrunk. Unit size and colour are
        // ignored.
        if (smallDecimal) {
            RelativeSizeSpan decimalSizeSpan = new RelativeSizeSpan(scaleRatio);
            int start = moneyValue.indexOf(".") + 1;
            int end = moneyValue.length();
            spannableString.setSpan(decimalSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spannableString);
    }

    //更新内容
    public void updateText(double moneyYuan){
        // When showUnit is true, the style picks the prefix or suffix layout. When it is false,
        // the amount is shown bare.
        if(showUnit){
            switch (showStyle) {
                case 1:
                    formatWithUnitPrefix(moneyYuan);
                    break;
                case 0:
                    formatWithUnitSuffix(moneyYuan);
                    break;
            }
        }else{
            formatPlain(moneyYuan);
        }
    }

    //设置金额(分)
    public void setValueInCents(int moneyCent){
        // Dividing by 100.0 makes this floating-point division, so 1999 becomes 19.99. Integer
        // division would drop the cents.
        updateText(moneyCent / 100.0);
    }

}
