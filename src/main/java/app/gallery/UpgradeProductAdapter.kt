/*
 * Shows upgrade products as a single-choice RecyclerView list and keeps one highlighted row, whose
 * product sets an optional buy button's label. Each bind fills the price, period, trial and sale
 * views. Subscriptions get a discount badge measured against shorter subscriptions in the same
 * list, while other products appear as lifetime and on sale. The row at position 0 becomes the
 * default choice, taps move the choice, and selectedProduct reads it from the chosen row's tag.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.activities.UpgradeActivity
import kotlin.math.max

/**
 * compact selects both the row layout and the shorter string variants for the duration and trial
 * text.
 */
class UpgradeProductAdapter(private val productList: List<UpgradeActivity.ProductDisplayInfo>, private val compact: Boolean): RecyclerView.Adapter<UpgradeProductAdapter.ProductViewHolder>() {
    /**
     * Holds the highlighted row view, whose tag carries the chosen ProductDisplayInfo; it stays
     * null until position 0 is first bound.
     */
    private var selectedView: View? = null
    private val tag = "UpgradeProductAdapter"
    private var buyButton: Button? = null

    /**
     * Clears the previous row's highlight and check icon before marking the tapped row, so only
     * one row shows as selected.
     */
    private fun onItemSelected(adapter: UpgradeProductAdapter, view: View) {
        if (adapter.selectedView != null) {
            adapter.selectedView!!.isSelected = false
            adapter.selectedView!!.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
        }
        adapter.selectedView = view
        adapter.selectedView!!.isSelected = true

        adapter.selectedView!!.tag = view.tag
        adapter.selectedView!!.findViewById<ImageView>(R.id.iv_selected).visibility = View.VISIBLE

        adapter.updateBuyButton(adapter.selectedView!!)
    }

    private fun updateBuyButton(v: View) {
        // Does nothing until setBuyButton has been called; a product with trial days gets the
        // free-trial label, any other gets the continue label.
        if (buyButton != null && v.tag is UpgradeActivity.ProductDisplayInfo) {
            val productInfo = v.tag as UpgradeActivity.ProductDisplayInfo
            buyButton?.setText(if (productInfo.trialDays > 0) R.string.get_free_trial else R.string.common_continue)
        }
    }

    /**
     * A button set after the default row was bound keeps its old label until the user taps a row.
     */
    fun setBuyButton(btn: Button) {
        buyButton = btn
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val context = holder.itemView.context
        val productInfo = productList[position]
        holder.itemView.tag = productInfo
        holder.durationView.visibility = View.VISIBLE
        // Resets every view on each bind because rows are recycled; GONE in compact mode frees the
        // trial text's space, while INVISIBLE keeps it.
        holder.trialView.visibility = if (compact) View.GONE else View.INVISIBLE
        holder.saleView.visibility = View.INVISIBLE
        holder.selectedIconView.visibility = View.GONE

        holder.priceView.visibility = View.VISIBLE
        holder.priceView.text = productInfo.formattedPrice

        if (productInfo.productType == "subs") {
            // Highest price this period would cost at the rate of a shorter subscription
            var unitPrice = 1f * productInfo.priceAmount
            // For example, a 7-day plan at 2.00 gives a 365-day plan at 52.00 a unitPrice of 365 /
            // 7 * 2 ≈ 104.29. The discount is then 100 * (104.29 - 52) / 104.29 ≈ 50.1, truncated
            // to 50.
            for (pd in productList) {
                if ("subs" == pd.productType &&
                        pd.periodDays < productInfo.periodDays) {
                    unitPrice = max(1.0f * productInfo.periodDays / pd.periodDays * pd.priceAmount, unitPrice)
                }
            }
            val discount = (100 * (unitPrice - productInfo.priceAmount) /
                    unitPrice).toLong()
            // The shortest subscription keeps unitPrice equal to its own price, so its discount is
            // 0 and it shows no badge.
            if (discount > 0) {
                holder.saleView.visibility = View.VISIBLE
                holder.saleView.text = context.getString(R.string.sale_percentage, discount)
                holder.saleView.isSelected = false
            }
            when (productInfo.periodDays) {
                7 -> {
                    holder.durationView.text = context.getString(if (compact) R.string.per_week else  R.string.weekly)
                }
                30 -> {
                    holder.durationView.text = context.getString(if (compact) R.string.per_month else R.string.monthly)
                }
                90 -> {
                    holder.durationView.text = context.getString(if (compact) R.string.per_quarter else R.string.quarterly)
                }
                365 -> {
                    holder.durationView.text = context.getString(if (compact) R.string.per_year else R.string.yearly)
                }
            }
            if (productInfo.trialDays > 0) {
                holder.trialView.visibility = View.VISIBLE
                holder.trialView.text = if (compact) context.getString(R.string.free_trial_for_x_days, productInfo.trialDays) else
                    context.getString(R.string.x_day_free_trial, productInfo.trialDays)
            }
        } else {
            // Any productType other than subs is shown as a lifetime purchase with the on-sale
            // badge in its selected state.
            holder.durationView.text = if (compact) context.getString(R.string.per_lifetime) else context.getString(R.string.lifetime)
            holder.saleView.visibility = View.VISIBLE
            holder.saleView.text = context.getString(R.string.on_sale)
            holder.saleView.isSelected = true
        }

        // Auto-selects the first row only once; later binds of position 0 leave an existing
        // selection in place.
        if (position == 0 && selectedView == null) {
            holder.itemView.isSelected = true
            selectedView = holder.itemView
            selectedView!!.tag = holder.itemView.tag
            selectedView!!.findViewById<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
            selectedView!!.findViewById<TextView>(R.id.tv_sale).isSelected = true
            updateBuyButton(selectedView!!)
        }
        holder.itemView.setOnClickListener { v: View -> onItemSelected(this, v) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val layoutId  = if (compact) R.layout.list_item_upgrade else R.layout.list_item_upgrade_horizontal
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Throws if read before the row at position 0 has been bound, because selectedView is still
     * null then.
     */
    val selectedProduct: UpgradeActivity.ProductDisplayInfo
        get() = selectedView!!.tag as UpgradeActivity.ProductDisplayInfo

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val priceView: TextView = view.findViewById(R.id.tv_price)
        val durationView: TextView = view.findViewById(R.id.tv_duration)
        val trialView: TextView = view.findViewById(R.id.tv_trial)
        val saleView: TextView = view.findViewById(R.id.tv_sale)
        val selectedIconView: ImageView = view.findViewById(R.id.iv_selected)

    }
}
