package com.norbero.app.ui

import android.content.Context
import com.norbero.app.R

/** A price or sum as every screen shows it: 1250000.0 shows as "1,250,000" and the toman label. */
fun formatPrice(context: Context, value: Double): String =
    "${String.format("%,.0f", value)} ${context.getString(R.string.toman)}"
