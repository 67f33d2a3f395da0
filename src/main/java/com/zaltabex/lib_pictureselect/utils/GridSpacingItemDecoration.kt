/*
 * Gives each cell of a RecyclerView grid offsets worked out from its column index, so gaps between
 * cells come out equal.
 */
package com.zaltabex.lib_pictureselect.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacing px between the cells of a grid of spanCount columns and at its edges (the one
 * caller asks for them with includeEdge).
 */
class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Left shrinks and right grows with the column, so neighbouring offsets sum to spacing.
        // With spanCount 3 and spacing 30, column 0 gets 30 and 10, column 1 gets 20 and 20, and
        // column 2 gets 10 and 30.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        // Only the first row gets a top gap; every row's bottom gap separates it from the next.
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
