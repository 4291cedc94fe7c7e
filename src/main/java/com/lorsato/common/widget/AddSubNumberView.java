/*
 * Quantity picker that keeps a long amount between 1 and a stock limit, shown in a text view
 * between decrease and increase buttons. Button clicks step the amount and rewrite the text. The
 * text watcher then parses the text, clamps anything above the limit by rewriting it, and reports
 * the value to the optional AmountChangeListener. setGoodsStorage lowers the amount when the new
 * limit falls below it, and setBtnClickable greys each button at its bound.
 */
package com.lorsato.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.R;
import com.lorsato.utils.device.DimensionUtil;

public class AddSubNumberView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * Both start at 1, so until setGoodsStorage raises the limit the increase button is grey and
     * clicks cannot raise the amount.
     */
    private long amount = 1;
    private long goodsStorage = 1;

    private TextView tvAmount;
    private TextView btnDecrease;
    private TextView btnIncrease;

    public AddSubNumberView(Context context) {
        this(context, null);
    }

    public AddSubNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_add_sub_number, this);

        tvAmount = findViewById(R.id.et_amount);
        btnDecrease = findViewById(R.id.btn_decrease);
        btnIncrease = findViewById(R.id.btn_increase);

        ViewListenerUtil.setOnClickListener(btnDecrease, this);
        ViewListenerUtil.setOnClickListener(btnIncrease, this);

        tvAmount.addTextChangedListener(this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AddSubNumberView);
        int btnWidth = typedArray.getDimensionPixelSize(R.styleable.AddSubNumberView_btnWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Missing attributes fall back to wrap-content buttons, a 40dp amount view and text size
        // 0, which below means keeping the layout's own size.
        int tvWidth = typedArray.getDimensionPixelSize(R.styleable.AddSubNumberView_tvWidth,
                DimensionUtil.dp2px(getContext(), 40));
        int tvTextSize = typedArray.getDimensionPixelSize(R.styleable.AddSubNumberView_tvTextSize, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(R.styleable.AddSubNumberView_btnTextSize, 0);
        typedArray.recycle();

        LinearLayout.LayoutParams btnParams = new LayoutParams(btnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        LinearLayout.LayoutParams tvParams = new LayoutParams(tvWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        tvParams.leftMargin = DimensionUtil.sp2px(getContext(), 3);
        tvParams.rightMargin = DimensionUtil.sp2px(getContext(), 3);
        tvAmount.setLayoutParams(tvParams);
        if (tvTextSize != 0) {
            tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }

        setBtnClickable();
    }

    /**
     * Only text colors change here: a button turns grey at its bound (amount at or above the
     * limit, or at most 1) and black otherwise; onClick enforces the bounds themselves.
     */
    private void setBtnClickable() {
        if (amount >= goodsStorage) {
            btnIncrease.setTextColor(getResources().getColor(R.color.color_979797));
        } else {
            btnIncrease.setTextColor(Color.BLACK);
        }

        if (amount <= 1) {
            btnDecrease.setTextColor(getResources().getColor(R.color.color_979797));
        } else {
            btnDecrease.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text leaves amount as it was and sends no callback.
        if (s.toString().isEmpty()) {
            return;
        }

        amount = Integer.valueOf(s.toString());
        // With limit 5 and text "8", amount briefly holds 8, then setText("5") re-enters this
        // method synchronously, which sets 5 and notifies; this outer call returns without a
        // second callback.
        if (amount > goodsStorage) {
            tvAmount.setText(String.valueOf(goodsStorage));
            return;
        }
        if (mListener == null) {
            return;
        }
        mListener.onAmountChanged(this, amount);
    }

    public long getAmount() {
        return amount;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_decrease) {
            if (amount > 1L) {
                amount--;
                // setText also runs afterTextChanged, which reports the new amount to the listener
                // before the call below reports it again.
                tvAmount.setText(String.valueOf(amount));
                setBtnClickable();
            }
        } else if (id == R.id.btn_increase) {
            if (amount < goodsStorage) {
                amount++;
                tvAmount.setText(String.valueOf(amount));
                setBtnClickable();
            }
        }

        // At a bound no step happens, yet the listener is still called with the unchanged amount.
        if (mListener == null) {
            return;
        }
        mListener.onAmountChanged(this, amount);
    }

    /**
     * Stores the value without bounds checks; setText re-enters afterTextChanged, which may clamp
     * it to the stock limit and notifies the listener.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        tvAmount.setText(String.valueOf(amount));
    }

    public void setGoodsStorage(long storage) {
        this.goodsStorage = storage;
        // A limit of 0 picks 1 rather than 0; the setText below re-enters afterTextChanged, which
        // clamps against the new limit again before the listener call here.
        if (this.amount > this.goodsStorage) {
            if (this.goodsStorage == 0) {
                this.amount = 1;
            } else {
                this.amount = this.goodsStorage;
            }

            tvAmount.setText(String.valueOf(this.amount));
            if (mListener != null) {
                mListener.onAmountChanged(this, this.amount);
            }
        }
        setBtnClickable();
    }

    /**
     * Static form that takes the view as its first argument and delegates to the instance method.
     */
    public static void setGoodsStorage(AddSubNumberView view, long storage) {
        view.setGoodsStorage(storage);
    }

    public void setOnAmountChangeListener(AmountChangeListener listener) {
        this.mListener = listener;
    }

    public void setSpecialAmountCanNotChange(int amount) {
        // Non-positive values are ignored; otherwise both buttons are greyed and lose their click
        // listeners, so they no longer step the amount.
        if (amount > 0) {
            this.amount = amount;
            tvAmount.setText(String.valueOf(amount));
            btnIncrease.setTextColor(getResources().getColor(R.color.color_979797));
            btnDecrease.setTextColor(getResources().getColor(R.color.color_979797));
            ViewListenerUtil.setOnClickListener(btnIncrease, null);
            ViewListenerUtil.setOnClickListener(btnDecrease, null);
        }
    }

    public static void setSpecialAmountCanNotChange(AddSubNumberView view, int amount) {
        view.setSpecialAmountCanNotChange(amount);
    }

    private AmountChangeListener mListener;

    public interface AmountChangeListener {
        void onAmountChanged(View view, long amount);
    }
}
