/*
 * Lets the user pick charging stations city by city and hands the picked set back to the calling
 * screen as the "data" extra with result code 34. loadData builds the adapters, the bottom-sheet
 * binding and the starting city, and initViews and initListeners rely on those having been created
 * first. The station list for the current city arrives through showStations from the presenter.
 * Row taps, the select-all controls, the bottom-sheet delete actions and the city picker all
 * change the same two pieces of state: each loaded station's hasSelect flag and the
 * selectedStations list. Every such change ends in refreshSelectedState, which redraws the
 * counters, buttons and select-all icon.
 */
package com.ixdenia.jac.station.business.coupon.send;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.coupon.QueryStationRequest;
import com.ixdenia.jac.station.net.bean.coupon.QueryStationResponse;

import app.station.base.BasePresenterActivity;
import app.coupon.station.StationListView;
import app.coupon.station.StationAdapter;
import app.coupon.station.StationSelectAdapter;
import app.ui.binding.ActivityConvertStationBinding;
import app.ui.binding.StationSelectFilterBinding;
import app.base.BaseAdapter2;
import d.s.a.util.StringUtils;
import d.s.a.util.LocationManager;
import d.s.a.util.DimenUtil;
import com.picker.CityPicker;
import com.picker.CityDataHelper;
import com.picker.CityPickerDialog;
import com.picker.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class ConvertStationActivity extends BasePresenterActivity<ActivityConvertStationBinding, ConvertStationPresenter> implements StationListView {
    public CityPicker cityPicker = null;
    /**
     * Picker position kept between openings of the city dialog; onCityPicked overwrites its
     * contents in place, so the next opening starts at the last chosen city.
     */
    public List<Integer> cityIndexes = new ArrayList<>();
    public StationSelectFilterBinding bottomBinding;
    public BottomSheetDialog bottomSheetDialog;
    public StationAdapter stationAdapter;
    /**
     * Stations of the current city only; their hasSelect flags are kept in line with
     * selectedStations.
     */
    public List<QueryStationResponse> allStations;
    /**
     * Selection across all cities visited, matched by id; this list is what the confirm buttons
     * return.
     */
    public ArrayList<QueryStationResponse> selectedStations = new ArrayList<>();
    public StationSelectAdapter selectedAdapter;
    /**
     * Drives the select-all icon; refreshSelectedState recomputes it from the flags in
     * allStations.
     */
    public boolean allSelected = false;
    public String cityName;
    public String cityId;


    @Override
    public void initViews() {
        // Stations chosen earlier arrive from the caller under "data" and replace the empty
        // default, so showStations can mark them again.
        selectedStations = getIntent().getParcelableArrayListExtra("data");
        QueryStationRequest request=new QueryStationRequest();
        // cityId was set from the location manager in loadData, so loadData must run before this.
        request.setCityID(cityId);
        presenter.queryStations(request);
    }

    @Override
    public void initListeners() {
        stationAdapter.setItemClickListener(new BaseAdapter2.ItemClickListener<QueryStationResponse>() {
            @Override
            public void onItemClick(int position, QueryStationResponse item) {
                // Only the flag is flipped here; applyStationSelection then adds the item to, or
                // removes it from, selectedStations based on the new flag.
                if(item.isHasSelect()){
                    item.setHasSelect(false);
                }else{
                    item.setHasSelect(true);
                }
                applyStationSelection(item);
            }
        });
        setClickListener(binding.allCheck, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAllStations();
            }
        });
        setClickListener(binding.check, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAllStations();
            }
        });
        setClickListener(binding.selectAllLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAllStations();
            }
        });
        setClickListener(binding.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("data", selectedStations);
                // The caller receives result code 34 and the selection under "data"; the
                // bottom-sheet confirm below does exactly the same.
                setResult(34,intent);
                finish();
            }
        });
        setClickListener(bottomBinding.tvConfirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("data", selectedStations);
                setResult(34,intent);
                finish();
            }
        });
        setClickListener(binding.addressLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the cityIndexes field itself lets onCityPicked store the new position
                // straight into it.
                showCityPickerDialog(1, cityIndexes);
            }
        });
        setClickListener(binding.selected, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
            }
        });
        setClickListener(bottomBinding.ivClose, this::onDismissClick);
        setClickListener(bottomBinding.lnlNoData, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        setClickListener(bottomBinding.ivDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selection for every city, not just the loaded one, and unchecks each
                // visible station to match.
                selectedStations.clear();
                for(QueryStationResponse stationBean:allStations){
                    stationBean.setHasSelect(false);
                }
                binding.check.setImageDrawable(ContextCompat.getDrawable(ConvertStationActivity.this, R.mipmap.icon_dx_wxz));
                stationAdapter.notifyDataSetChanged();
                selectedAdapter.notifyDataSetChanged();
                refreshSelectedState();
            }
        });
        selectedAdapter.setChildClickListener(new BaseAdapter2.ChildClickListener<QueryStationResponse>() {
            @Override
            public void onChildClick(View child, int position, QueryStationResponse item) {
                // Only the delete icon inside a selected row reacts; other child clicks are
                // ignored.
                if (child.getId() == R.id.iv_del) {
                    item.setHasSelect(false);
                    if (allStations != null) {
                        for (QueryStationResponse stationBean : allStations) {
                            // The entry in the selection may be a different object from the list
                            // row (for example one that came in through the intent), so the
                            // visible row is found by id to uncheck it.
                            if (stationBean.getId().equals(item.getId())) {
                                stationBean.setHasSelect(false);
                            }
                        }
                    }
                    // The flag on item is now false, so this removes the first entry with its id
                    // and refreshes both lists.
                    applyStationSelection(item);
                }
            }
        });
    }

    @Override
    public void loadData() {
        stationAdapter = new StationAdapter();
        binding.list.setAdapter(stationAdapter);
        bottomBinding = StationSelectFilterBinding.inflate(getLayoutInflater());
        selectedAdapter = new StationSelectAdapter();
        bottomBinding.rvList.setAdapter(selectedAdapter);
        // The device's current city is the starting filter until the user picks another one in the
        // dialog.
        cityName=LocationManager.getInstance().getCity();
        cityId=LocationManager.getInstance().getCityCode();
        binding.address.setText(cityName);
    }

    @Override
    public void showStations(List<QueryStationResponse> stationList) {
        allStations=stationList;
        stationAdapter.setItems(stationList);
        // Rebuilds each flag from the selection by id; with ids A and C selected and a list A, B,
        // C, rows A and C come out checked and B unchecked.
        for(QueryStationResponse stationBean:stationList){
            stationBean.setHasSelect(false);
            for(QueryStationResponse stationBean1:selectedStations){
                if(stationBean1.getId().equals(stationBean.getId())){
                    stationBean.setHasSelect(true);
                    break;
                }
            }
        }
        stationAdapter.notifyDataSetChanged();
        refreshSelectedState();
    }

    @Override
    public ConvertStationPresenter createPresenter() {
        return new ConvertStationPresenter(this);
    }

    @Override
    public ActivityConvertStationBinding createBinding() {
        return ActivityConvertStationBinding.inflate(getLayoutInflater());
    }

    private void onCityPicked(List currentIndexes, List selectedIndexes, List selectedOptions, List selectedItems) {
        try {
            // Index 1 of the picked positions selects the city inside the picked province, and
            // that city's code becomes the new filter.
            CityPicker.City region = ((CityPicker.Province) selectedItems.get(0)).cities.get((Integer) selectedIndexes.get(1));
            binding.address.setText(region.name);
            currentIndexes.clear();
            currentIndexes.addAll(selectedIndexes);
            cityId=region.code;
            cityName=region.name;
            QueryStationRequest request=new QueryStationRequest();
            request.setCityID(cityId);
            presenter.queryStations(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDismissClick(View removeSelectButton) {
        bottomSheetDialog.dismiss();
    }

    // Column 0 lists the cities of the chosen province, column 1 the districts of the chosen city.
    private List resolveCityItems(int column, List selectedIndices) {
        if (column == 0) {
            return this.cityPicker.provinces.get((int) selectedIndices.get(0)).cities;
        } else if (column == 1) {
            return cityPicker.provinces.get(( (int) selectedIndices.get(0))).cities.get((int) (selectedIndices.get(1))).districts;
        }

        // Any column other than 0 or 1 gets no items.
        return null;
    }

    public final void showCityPickerDialog(int mode, List<Integer> initialCitySelection) {
        if (cityPicker == null) {
            // The city data is loaded on first use and reused for every later opening.
            cityPicker = CityDataHelper.load(this);
        }

        PickerOptions.Builder builder = PickerOptions.newBuilder(this);
        builder.setTitle("请选择城市");
        builder.setConfirmText("确定");
        builder.setCancelText("取消");
        builder.setTextColor(ContextCompat.getColor(this, R.color.black));
        builder.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        builder.setCancelColor(ContextCompat.getColor(this, R.color.black));
        builder.setConfirmColor(ContextCompat.getColor(this, R.color.black));
        builder.setDimAmount(0.4f);
        builder.setVisibleItemCount(7);
        builder.setTextSize(DimenUtil.dp2px(this, 20.0f));
        PickerOptions options = builder.build();

        // The confirm callback passes the picks to onCityPicked, and the column callback asks
        // resolveCityItems for the items of the next column.
        CityPickerDialog.show(this, initialCitySelection, CityDataHelper.getColumnData(this.cityPicker, initialCitySelection, mode)
                ,
                options, (selectedIndexes, selectedOptions, selectedItems) -> {
                    onCityPicked(initialCitySelection, selectedIndexes, selectedOptions, selectedItems);
                }, (column, indexes) -> {
                    return resolveCityItems(column, indexes);
                });
    }

    /**
     * Removes at most the first entry whose id equals id and refreshes nothing; callers redraw the
     * lists themselves. An empty id does nothing.
     */
    public final void removeStationById(String id) {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        boolean hasSelect = false;
        int position = 0;
        for (int i = 0; i < selectedStations.size(); i++) {
            if (selectedStations.get(i).getId().equals(id)) {
                hasSelect = true;
                position = i;
                break;
            }
        }
        if (hasSelect) {
            selectedStations.remove(position);
        }
    }

    public final void showBottomSheetDialog() {
        // The dialog is built once and reused, so layout settings are applied only on the first
        // call.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(bottomBinding.getRoot());
            // The sheet height is set equal to the screen width; on a 1080 px wide screen both the
            // content height and the peek height become 1080 px.
            int screenWidth = (int) (DimenUtil.getScreenWidth(this) * 1);
            bottomBinding.getRoot().getLayoutParams().height = screenWidth;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Removes the container's own background so only the content's background shows.
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            // Skipping the collapsed state makes a downward drag hide the sheet instead of
            // stopping at peek height.
            behavior.setSkipCollapsed(true);
            behavior.setHideable(true);
            behavior.setPeekHeight(screenWidth);
        }
        bottomSheetDialog.show();
    }

    public final void toggleAllStations() {
        // With no stations loaded the click does nothing and allSelected stays as it is.
        if(allStations!=null && allStations.size() != 0){
            if (allSelected) {
                allSelected = false;
                for(QueryStationResponse stationBean:allStations){
                    stationBean.setHasSelect(false);
                    // Only stations of the current city are unchecked and removed; selections from
                    // other cities stay.
                    removeStationById(stationBean.getId());
                }
                binding.check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_dx_wxz));
            } else {
                allSelected = true;
                for(QueryStationResponse stationBean:allStations){
                    stationBean.setHasSelect(true);
                    boolean has=false;
                    // The id check prevents duplicates; with A already selected, selecting all of
                    // A, B, C adds only B and C.
                    for(QueryStationResponse stationBean2:selectedStations){
                        if(stationBean2.getId().equals(stationBean.getId())){
                            has=true;
                            break;
                        }
                    }
                    if(!has){
                        selectedStations.add(stationBean);
                    }
                }
                binding.check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_dx_xz));
            }
            stationAdapter.notifyDataSetChanged();
            selectedAdapter.notifyDataSetChanged();
            refreshSelectedState();
        }

    }

    public final void applyStationSelection(QueryStationResponse item) {
        if (item == null) return;
        // The caller has already set the flag: false removes the first entry with the same id,
        // true appends item to the selection.
        if (!item.isHasSelect()) {
            for (int i = 0; i < selectedStations.size(); i++) {
                if (selectedStations.get(i).getId().equals(item.getId())) {
                    selectedStations.remove(i);
                    break;
                }
            }
        } else {
            selectedStations.add(item);
        }
        stationAdapter.notifyDataSetChanged();
        selectedAdapter.notifyDataSetChanged();
        refreshSelectedState();
    }

    public final void refreshSelectedState() {
        // A null or empty selection disables both confirm buttons, shows the empty-state layout in
        // the sheet and clears the select-all state.
        if (selectedStations == null || selectedStations.size() == 0) {
            binding.confirm.setEnabled(false);
            bottomBinding.tvConfirm.setEnabled(false);
            binding.selected.setText("已选：0项");
            bottomBinding.tvTitle.setText("已选0项");
            bottomBinding.lnlBottom.setVisibility(View.VISIBLE);
            bottomBinding.rvList.setVisibility(View.GONE);
            allSelected = false;
        } else {
            bottomBinding.lnlBottom.setVisibility(View.GONE);
            bottomBinding.rvList.setVisibility(View.VISIBLE);
            binding.selected.setText("已选：" + selectedStations.size()+"项");
            bottomBinding.tvTitle.setText("已选" + selectedStations.size()+"项");
            binding.confirm.setEnabled(true);
            bottomBinding.tvConfirm.setEnabled(true);
            // The sheet list is given the selection list itself.
            selectedAdapter.setItems(selectedStations);
            if(allStations!=null && allStations.size()>0){
                boolean hasLoser=false;
                for(QueryStationResponse stationBean:allStations){
                    if(!stationBean.isHasSelect()){
                        hasLoser=true;
                        break;
                    }
                }
                // Select-all is on only when every loaded station is flagged; with 3 loaded and 2
                // flagged it turns off. When no stations are loaded, the previous value is kept.
                allSelected = hasLoser ? false : true;
            }
        }
        if (allSelected) {
            binding.check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_dx_xz));
        } else {
            binding.check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_dx_wxz));
        }
    }


}
