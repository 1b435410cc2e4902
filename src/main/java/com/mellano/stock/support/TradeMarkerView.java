/*
 * Marker popup for a line chart that shows up to two trades recorded at the highlighted point.
 * setDisplayContent supplies the per-point list indexed by x. setDataVisible picks the one x index
 * where the popup shows, and setChart supplies the chart used to place it. All three must be set
 * before refreshContent runs for that index. refreshContent fills the rows from the first two
 * deals, then shows the container only at the chosen index, with blank views widened near either
 * edge.
 */
package com.mellano.stock.support;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.crazy.LineChartCrazy;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.mellano.stock.api.DealData;
import com.mellano.stock.api.HoldingRateData;

import java.util.List;

import mellano.crazystone.R;

/**
 * Custom implementation of the MarkerView.
 * 
 */
public class TradeMarkerView extends MarkerView
{
	/**
	 * The unsuffixed views hold the first deal's row and the views ending in 1 hold the second;
	 * all are looked up once from the inflated layout.
	 */
	private TextView typeView;
	private TextView dateView;
	private TextView volumeView;
	private TextView priceView;
	private TextView type1View;
	private TextView date1View;
	private TextView volume1View;
	private TextView price1View;
	private RelativeLayout containerView;
	private TextView blankLeftView;
	private TextView blankRightView;

	private List<HoldingRateData> items;
	private Context context;

	/**
	 * -1 means no index is chosen, so the container stays hidden for every highlight.
	 */
	private int dataIndex = -1;

	LineChartCrazy chart;

	public TradeMarkerView(Context context, int layoutResource)
	{
		super(context, layoutResource);

		this.context = context;
		typeView = (TextView) findViewById(R.id.deal_type);
		dateView = (TextView) findViewById(R.id.deal_date);
		volumeView = (TextView) findViewById(R.id.deal_volume);
		priceView = (TextView) findViewById(R.id.deal_price);
		type1View = (TextView) findViewById(R.id.deal_type1);
		date1View = (TextView) findViewById(R.id.deal_date1);
		volume1View = (TextView) findViewById(R.id.deal_volume1);
		price1View = (TextView) findViewById(R.id.deal_price1);

		containerView = (RelativeLayout) findViewById(R.id.container_deal);
		blankLeftView = (TextView) findViewById(R.id.blank_left);
		blankRightView = (TextView) findViewById(R.id.blank_right);
	}

	@Override
	public void refreshContent(Entry e, Highlight highlight)
	{
		int dataSetIndex = highlight.getXIndex();

		// The highlight's x index is used directly as a list index, so items must have an entry
		// for every x on the chart.
		DealData deal[] = (items.get(dataSetIndex)).deals;

		if (deal != null && deal.length != 0)
		{

			String date = deal[0].date;
			// An eight-character date in yyyyMMdd form is cut to its last four characters, MMdd;
			// other lengths are shown as they are.
			if (date.length() == 8)
			{
				date = deal[0].date.substring(4);
			}
			String price = StockFormatUtils.formatDecimal(deal[0].price, 2);
			String volume = String.valueOf(deal[0].volume);
			String type = "";

			// A positive volume is a buy. Zero or negative is a sell, shown in the sell color with
			// the sign removed, so -300 shows as 300.
			if (deal[0].volume > 0)
			{
				type = context.getResources().getString(R.string.stockrecord_buy);
				typeView.setTextColor(context.getResources().getColor(R.color.red_buy));
			}
			else
			{
				type = context.getResources().getString(R.string.stockrecord_sell);
				typeView.setTextColor(context.getResources().getColor(R.color.green_sell));
				volume = String.valueOf(deal[0].volume * -1);
			}

			typeView.setText(type);
			dateView.setText(date);
			volumeView.setText(volume);
			priceView.setText(price);

			if (deal.length > 1)
			{
				type1View.setVisibility(View.VISIBLE);
				date1View.setVisibility(View.VISIBLE);
				volume1View.setVisibility(View.VISIBLE);
				price1View.setVisibility(View.VISIBLE);

				String price1 = StockFormatUtils.formatDecimal(deal[1].price, 2);
				String volume1 = String.valueOf(deal[1].volume);
				String type1 = "";

				if (deal[1].volume > 0)
				{
					type1 = context.getResources().getString(R.string.stockrecord_buy);
					type1View.setTextColor(context.getResources().getColor(R.color.red_buy));
				}
				else
				{
					type1 = context.getResources().getString(R.string.stockrecord_sell);
					type1View.setTextColor(context.getResources().getColor(R.color.green_sell));
					volume1 = String.valueOf(deal[1].volume * -1);
				}

				type1View.setText(type1);
				// The second row reuses the first deal's date.
				date1View.setText(date);
				volume1View.setText(volume1);
				price1View.setText(price1);
			}
			else
			{
				type1View.setVisibility(View.GONE);
				date1View.setVisibility(View.GONE);
				volume1View.setVisibility(View.GONE);
				price1View.setVisibility(View.GONE);
			}
		}

		if (dataIndex == -1)
		{
			containerView.setVisibility(View.GONE);
		}

		if (highlight.getXIndex() == dataIndex)
		{
			containerView.setVisibility(View.VISIBLE);

			float pos[] = chart.getMarkerPosition(e, highlight);
			// The left blank widens near the left edge: pos 100 gives 150 - 100 + 110 = 160.
			if (pos[0] < 150)
			{
				blankLeftView.setWidth((int) (150 - pos[0]) + 110);
			}
			else
			{
				blankLeftView.setWidth(0);
			}

			// The right blank widens near the right edge: pos 1000 gives 150 - 80 + 120 = 190.
			if (pos[0] > 880)
			{
				blankRightView.setWidth((int) (150 - (1080 - pos[0])) + 120);
			}
			else
			{
				blankRightView.setWidth(0);
			}
			invalidate();
		}
		else
		{
			containerView.setVisibility(View.GONE);
		}

	}

	@Override
	public int getXOffset()
	{

		// Centers the marker horizontally on the highlighted point.
		return -(getWidth() / 2);
	}

	@Override
	public int getYOffset()
	{

		// Places the marker above the point, with its bottom 16 pixels below the point.
		return -getHeight() + 16;
	}

	public void setDisplayContent(List<HoldingRateData> items)
	{
		this.items = items;
	}

	public void setDataVisible(int dataIndex)
	{
		this.dataIndex = dataIndex;
	}

	public void setChart(LineChartCrazy chart)
	{
		this.chart = chart;
	}
}
