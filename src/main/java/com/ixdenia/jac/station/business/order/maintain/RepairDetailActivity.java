/*
 * Shows the detail of one repair order. The order code and operation id come from the launching
 * intent and are passed to the presenter on every resume. The response, once handed to
 * showRepairDetail, decides which service-type section and which photo slots appear, previewing at
 * most the first one or two images of each photo group. The response is kept in repairDetail so
 * that a tile tap can call startPhotoList, which gathers every URL of the groups with that tile's
 * photo type and opens PhotoListActivity with them. Tiles and display code use the same photo-type
 * numbers, so a tile opens the group it previews.
 */
package com.ixdenia.jac.station.business.order.maintain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.net.bean.order.PhotoUrlItem;
import com.ixdenia.jac.station.net.bean.order.RepairDetailPhotoType;
import com.ixdenia.jac.station.net.bean.order.RepairDetailResponse;

import app.station.base.BasePresenterActivity;
import app.repair.order.presenter.RepairDetailView;
import app.order.detail.adapter.PhotoUrl;
import app.ui.binding.RepairDetailBinding;
import d.s.a.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修详情
 */
public class RepairDetailActivity extends BasePresenterActivity<RepairDetailBinding, RepairDetailPresenter> implements RepairDetailView {

    /**
     * Business order code, read from the "woCode" intent extra in onCreate and passed to the
     * presenter on each onResume. It is null when the extra is absent, because getStringExtra
     * returns null for a missing key.
     */
    public String woCode;
    /**
     * Operation id, read from the "operateId" extra and passed with woCode as the second argument
     * of loadRepairDetail.
     */
    public String operateId;

    /**
     * Latest response given to showRepairDetail. startPhotoList walks its photo groups, so a tile
     * tap relies on this having been set. A reload on resume replaces it with the newer response.
     */
    public RepairDetailResponse repairDetail;

    /**
     * Static entry point used by every click handler; it forwards the photo-type number to
     * startPhotoList on the given activity. The handlers pass RepairDetailActivity.this because
     * inside an anonymous listener a plain this is the listener, not the activity.
     */
    public static void openPhotoList(RepairDetailActivity activity,int pictype){
        activity.startPhotoList(pictype);
    }

    @Override
    public void initViews() {
    }

    /**
     * Wires each photo tile of each service-type section to openPhotoList, using the photo-type
     * number that showRepairDetail previews in that tile. The numbers follow the labels in the
     * display code: 1 vehicle certificate, 2 other, 3 whole-car photo, 4 VIN, 5 fault part and
     * description, 6 whole fault part, 7 fault part nameplate, 8 entrust agreement, 9 new part, 10
     * original replacement part, 11 group photo. If a number here changes without the matching
     * branch below, the tile opens a different group than the one it shows.
     */
    @Override
    public void initListeners() {
        /*-----------------首保---------------*/
        binding.lnlShoubaoCertificate.setOnClickListener(new View.OnClickListener() {//车辆凭证
            @Override
            public void onClick(View v) {
                // First-maintenance certificate tile; it opens all groups of photo type 1, the
                // same type previewed in ivPhotoShoubaoCertificate.
                openPhotoList(RepairDetailActivity.this,1);
            }
        });
        binding.lnlShoubaoOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//其他
                // Type 2 backs the "other" tile in several sections; only groups whose photoType
                // is the string "2" are collected.
                openPhotoList(RepairDetailActivity.this,2);
            }
        });

        /*--------------定保-----------------*/
        binding.lnlDbWholeCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Periodic-maintenance whole-car tile; type 3 matches the group loaded into
                // ivPhotoDbWholeCar.
                openPhotoList(RepairDetailActivity.this,3);
            }
        });
        binding.lnlDbCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Certificate tiles in every section use type 1, so the same groups are gathered
                // whichever section is showing.
                openPhotoList(RepairDetailActivity.this,1);
            }
        });

        /*--------------保外保养---------------*/
        binding.lnlZfwxWholeCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Out-of-warranty maintenance uses the Zfwx views; its whole-car tile opens type
                // 3, like the other whole-car tiles.
                openPhotoList(RepairDetailActivity.this,3);
            }
        });
        binding.lnlZfwxCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,1);
            }
        });

        binding.lnlZfwxCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,1);
            }
        });

        /*--------------售前索赔---------------*/
        binding.lnlShouqianVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-sale claim VIN tile; type 4 is handled only in the pre-sale section of
                // showRepairDetail.
                openPhotoList(RepairDetailActivity.this,4);
            }
        });
        binding.lnlShouqianFault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fault part and description, type 5. The preview holds at most two images, but
                // the photo list receives every URL of every type-5 group.
                openPhotoList(RepairDetailActivity.this,5);
            }
        });
        binding.lnlShouqianFaultWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whole fault part, type 6. The same number is used by the in-warranty and
                // parts-warranty sections.
                openPhotoList(RepairDetailActivity.this,6);
            }
        });
        binding.lnlShouqianFaultIdentification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nameplate tile, type 7, previewed in ivPhotoShouqianFaultIdentification.
                openPhotoList(RepairDetailActivity.this,7);
            }
        });
        binding.lnlShouqianOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,2);
            }
        });
        binding.lnlShouqianHy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group photo tile, type 11. String.valueOf(11) yields "11", so it matches a
                // photoType of "11" and not, for example, "011".
                openPhotoList(RepairDetailActivity.this,11);
            }
        });

        /*--------------保内索赔---------------*/
        binding.lnlBaoneiWholeCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Baonei views serve both in-warranty claims (type1 "5") and out-of-warranty
                // repair (type1 "7") in showRepairDetail, so these handlers act for both services.
                openPhotoList(RepairDetailActivity.this,3);
            }
        });
        binding.lnlBaoneiCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,1);
            }
        });
        binding.lnlBaoneiFault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,5);
            }
        });
        binding.lnlBaoneiFaultWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,6);
            }
        });
        binding.lnlBaoneiFaultIdentification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,7);
            }
        });
        binding.lnlBaoneiEntrust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entrust agreement, type 8, previewed in a single slot, ivPhotoBaoneiEntrust.
                openPhotoList(RepairDetailActivity.this,8);
            }
        });
        binding.lnlBaoneiOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,2);
            }
        });
        binding.lnlBaoneiHy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group photo in the Baonei views; it opens type 11 groups whichever of the two
                // services filled the section.
                openPhotoList(RepairDetailActivity.this,11);
            }
        });

        /*--------------配件三包---------------*/
        binding.lnlPartsWholeCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parts-warranty section repeats the shared numbers and adds types 9 and 10,
                // which no other section uses.
                openPhotoList(RepairDetailActivity.this,3);
            }
        });
        binding.lnlPartsCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,1);
            }
        });
        binding.lnlPartsFault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,5);
            }
        });
        binding.lnlPartsFaultWhole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,6);
            }
        });
        binding.lnlPartsFaultIdentification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,7);
            }
        });
        binding.lnlPartsNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New part photos, type 9, loaded only in the parts-warranty branch.
                openPhotoList(RepairDetailActivity.this,9);
            }
        });
        binding.lnlPartsEntrust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entrust agreement in parts warranty; unlike the Baonei tile, its preview has two
                // slots.
                openPhotoList(RepairDetailActivity.this,8);
            }
        });
        binding.lnlPartsParts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Original replacement part photos, type 10, also previewed in up to two slots.
                openPhotoList(RepairDetailActivity.this,10);
            }
        });
        binding.lnlPartsOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoList(RepairDetailActivity.this,2);
            }
        });
        binding.lnlPartsHy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group photo for parts warranty, type 11.
                openPhotoList(RepairDetailActivity.this,11);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read after super.onCreate. Because onResume follows onCreate in the
        // activity lifecycle, woCode and operateId are set before the first load request.
        woCode = getIntent().getStringExtra("woCode");//业务单号
        getIntent().getStringExtra("woType");//业务类型
        // Operation id for the detail request; the "woType" and "type2" extras read around it are
        // not stored.
        operateId = getIntent().getStringExtra("operateId");//业务id
        getIntent().getStringExtra("type2");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from PhotoListActivity. The detail is
        // requested again each time, so showRepairDetail may run more than once against the same
        // views.
        presenter.loadRepairDetail(woCode, operateId);
    }

    @Override
    public RepairDetailPresenter createPresenter() {
        // The presenter is built with this activity as its RepairDetailView, the interface that
        // declares showRepairDetail.
        return new RepairDetailPresenter(this);
    }

    @Override
    public RepairDetailBinding createBinding() {
        // Builds the view binding from this activity's layout inflater; the listeners and
        // showRepairDetail reach every tile and image view through binding.
        return RepairDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showRepairDetail(RepairDetailResponse repairDetail) {
        // Stored before any view work, so a tile tap afterwards collects photos from the same
        // response the screen shows.
        RepairDetailActivity.this.repairDetail = repairDetail;
        /*----------------------------------保修类别--------------------------*/
        binding.llShoubao.setVisibility(View.GONE);
        // After llShoubao is hidden, the description row is shown and filled for every service
        // type, before the branch on type1 picks a section.
        binding.lnlDescribe.setVisibility(View.VISIBLE);
        binding.tvDescribe.setText(repairDetail.getFaultDescribe());//故障说明
        // Each service type is tested as String.valueOf(n).equals(getType1()), so a null or
        // unlisted type1 matches no branch and leaves only the description visible. Here "8" is
        // first maintenance, and "2" through "7" select the sections below.
        if (String.valueOf(8).equals(repairDetail.getType1())) {//首保
            binding.tvServerType.setText("首保");
            binding.llShoubao.setVisibility(View.VISIBLE);
            // Each group previews only its first URL. An empty photo list would make get(0) throw
            // IndexOutOfBoundsException, so every group needs at least one entry. If two groups
            // share a type, the later one loads into the same view and replaces the earlier image.
            for (RepairDetailPhotoType photoType : repairDetail.getList()) {
                // In this section only types 1 and 2 have views; groups of any other type are
                // skipped.
                if (String.valueOf(1).equals(photoType.getPhotoType())) {//车辆凭证
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoShoubaoCertificate);
                    binding.lnlShoubaoCertificate.setVisibility(View.VISIBLE);
                } else if (String.valueOf(2).equals(photoType.getPhotoType())) {//其他
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoShoubaoOther);
                    binding.lnlShoubaoOther.setVisibility(View.VISIBLE);
                }
            }
        } else if (String.valueOf(2).equals(repairDetail.getType1())) {//定保
            // Periodic maintenance shows llDb and previews only certificate (1) and whole-car (3)
            // groups.
            binding.tvServerType.setText("定保");
            binding.llDb.setVisibility(View.VISIBLE);
            for (RepairDetailPhotoType photoType : repairDetail.getList()) {
                if (String.valueOf(1).equals(photoType.getPhotoType())) {//车辆凭证
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoDbCertificate);
                    binding.lnlDbCertificate.setVisibility(View.VISIBLE);
                } else if (String.valueOf(3).equals(photoType.getPhotoType())) {//整车照片
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoDbWholeCar);
                    binding.lnlDbWholeCar.setVisibility(View.VISIBLE);
                }
            }
        } else if (String.valueOf(3).equals(repairDetail.getType1())) {//保外保养
            // Out-of-warranty maintenance has the same two photo types as periodic maintenance,
            // but uses the Zfwx views.
            binding.tvServerType.setText("保外保养");
            binding.llZfwx.setVisibility(View.VISIBLE);
            for (RepairDetailPhotoType photoType : repairDetail.getList()) {
                if (String.valueOf(1).equals(photoType.getPhotoType())) {//车辆凭证
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoZfwxCertificate);
                    binding.lnlZfwxCertificate.setVisibility(View.VISIBLE);
                } else if (String.valueOf(3).equals(photoType.getPhotoType())) {//整车照片
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoZfwxWholeCar);
                    binding.lnlZfwxWholeCar.setVisibility(View.VISIBLE);
                }
            }
        } else if (String.valueOf(4).equals(repairDetail.getType1())) {//售前索赔
            binding.tvServerType.setText("售前索赔");
            binding.llShouqian.setVisibility(View.VISIBLE);
            for (RepairDetailPhotoType photoType : repairDetail.getList()) {
                // This is set inside the loop for each group, so the VIN tile shows whenever the
                // list has at least one group, even if none is type 4. With an empty list the loop
                // body never runs and the tile keeps its layout visibility.
                binding.lnlShouqianVin.setVisibility(View.VISIBLE);
                if (String.valueOf(4).equals(photoType.getPhotoType())) {//vin号
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoShouqianVin);
                } else if (String.valueOf(5).equals(photoType.getPhotoType())) {//故障件、故障说明
                    binding.lnlShouqianFault.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoShouqianFault1);
                    // The second slot is loaded only when the group has exactly two photos. With
                    // one photo, or three or more, ivPhotoShouqianFault2 is hidden. For example, a
                    // group of three URLs previews only the first, while the tile's photo list
                    // still receives all three.
                    if (photoType.getPhotoList().size() == 2) {
                        ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(1).getUrl(), binding.ivPhotoShouqianFault2);
                    } else {
                        binding.ivPhotoShouqianFault2.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(6).equals(photoType.getPhotoType())) {//故障件整体照
                    binding.lnlShouqianFaultWhole.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoShouqianFaultWhole);
                } else if (String.valueOf(7).equals(photoType.getPhotoType())) {//故障件铭牌
                    binding.lnlShouqianFaultIdentification.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoShouqianFaultIdentification);
                } else if (String.valueOf(2).equals(photoType.getPhotoType())) {//其他
                    binding.lnlShouqianOther.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoShouqianOther1);
                    // The "other" group follows the same exactly-two rule; a single-photo group
                    // hides ivPhotoShouqianOther2.
                    if (photoType.getPhotoList().size() == 2) {
                        ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(1).getUrl(), binding.ivPhotoShouqianOther2);
                    } else {
                        binding.ivPhotoShouqianOther2.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(11).equals(photoType.getPhotoType())) {//合影
                    binding.lnlShouqianHy.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoShouqianHy);
                }
            }
        } else if (String.valueOf(5).equals(repairDetail.getType1())) {//保内索赔
            binding.tvServerType.setText("保内索赔");
            binding.llBaonei.setVisibility(View.VISIBLE);
            for (RepairDetailPhotoType photoType : repairDetail.getList()) {
                // This follows the same in-loop pattern as the VIN tile: the whole-car tile
                // becomes visible as soon as any group exists, whatever its type.
                binding.lnlBaoneiWholeCar.setVisibility(View.VISIBLE);
                if (String.valueOf(3).equals(photoType.getPhotoType())) {//整车照片
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiWholeCar);
                } else if (String.valueOf(1).equals(photoType.getPhotoType())) {//车辆维修凭证
                    binding.lnlBaoneiCertificate.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiCertificate);
                } else if (String.valueOf(5).equals(photoType.getPhotoType())) {//故障件、故障说明
                    binding.lnlBaoneiFault.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiFault1);
                    // Same exactly-two rule for the second fault image; any other count hides
                    // ivPhotoBaoneiFault2.
                    if (photoType.getPhotoList().size() == 2) {
                        ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(1).getUrl(), binding.ivPhotoBaoneiFault2);
                    } else {
                        binding.ivPhotoBaoneiFault2.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(6).equals(photoType.getPhotoType())) {//故障件整体照
                    binding.lnlBaoneiFaultWhole.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiFaultWhole);
                } else if (String.valueOf(7).equals(photoType.getPhotoType())) {//故障件铭牌
                    binding.lnlBaoneiFaultIdentification.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiFaultIdentification);
                } else if (String.valueOf(8).equals(photoType.getPhotoType())) {//委托协议
                    binding.lnlBaoneiEntrust.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiEntrust);
                } else if (String.valueOf(2).equals(photoType.getPhotoType())) {//其他
                    binding.lnlBaoneiOther.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiOther1);
                    if (photoType.getPhotoList().size() == 2) {
                        ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(1).getUrl(), binding.ivPhotoBaoneiOther2);
                    } else {
                        binding.ivPhotoBaoneiOther2.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(11).equals(photoType.getPhotoType())) {//合影
                    binding.lnlBaoneiHy.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiHy);
                }
            }
        } else if (String.valueOf(6).equals(repairDetail.getType1())) {//配件三包
            binding.tvServerType.setText("配件三包");
            // Parts warranty handles ten photo types: 3, 1, 5, 6, 7, 9, 8, 10, 2 and 11. Types 5,
            // 8, 10 and 2 each have a second preview slot.
            binding.llParts.setVisibility(View.VISIBLE);
            for (RepairDetailPhotoType photoType : repairDetail.getList()) {
                if (String.valueOf(3).equals(photoType.getPhotoType())) {//整车照片
                    binding.lnlPartsWholeCar.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoPartsWholeCar);
                } else if (String.valueOf(1).equals(photoType.getPhotoType())) {//车辆维修凭证
                    binding.lnlPartsCertificate.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoPartsCertificate);
                } else if (String.valueOf(5).equals(photoType.getPhotoType())) {
                    binding.lnlPartsFault.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoPartsFault1);
                    if (photoType.getPhotoList().size() == 2) {
                        ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(1).getUrl(), binding.ivPhotoPartsFault2);
                    } else {
                        binding.ivPhotoPartsFault2.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(6).equals(photoType.getPhotoType())) {//故障件整体照
                    binding.lnlPartsFaultWhole.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoPartsFaultWhole);
                } else if (String.valueOf(7).equals(photoType.getPhotoType())) {//故障件铭牌
                    binding.lnlPartsFaultIdentification.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoPartsFaultIdentification);
                } else if (String.valueOf(9).equals(photoType.getPhotoType())) {//新件照片
                    binding.lnlPartsNew.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoPartsNew);
                } else if (String.valueOf(8).equals(photoType.getPhotoType())) {//委托协议
                    binding.lnlPartsEntrust.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoPartsEntrust1);
                    // The second entrust image loads only for a group of exactly two; otherwise
                    // ivPhotoPartsEntrust2 is hidden.
                    if (photoType.getPhotoList().size() == 2) {
                        ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(1).getUrl(), binding.ivPhotoPartsEntrust2);
                    } else {
                        binding.ivPhotoPartsEntrust2.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(10).equals(photoType.getPhotoType())) {//更换件为原厂件照片
                    binding.lnlPartsParts.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoPartsParts1);
                    // Original-part photos follow the same rule: two URLs fill both slots, and any
                    // other count leaves only the first.
                    if (photoType.getPhotoList().size() == 2) {
                        ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(1).getUrl(), binding.ivPhotoPartsParts2);
                    } else {
                        binding.ivPhotoPartsParts2.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(2).equals(photoType.getPhotoType())) {//其他
                    binding.lnlPartsOther.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoPartsOther1);
                    if (photoType.getPhotoList().size() == 2) {
                        ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(1).getUrl(), binding.ivPhotoPartsOther2);
                    } else {
                        binding.ivPhotoPartsOther2.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(11).equals(photoType.getPhotoType())) {//合影
                    binding.lnlPartsHy.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoPartsHy);
                }
            }
        } else if (String.valueOf(7).equals(repairDetail.getType1())) {//保外维修
            // Out-of-warranty repair reuses llBaonei, its image views and its click handlers.
            // Unlike type1 "5", it shows the whole-car tile only when a type 3 group exists.
            binding.tvServerType.setText("保外维修");
            binding.llBaonei.setVisibility(View.VISIBLE);
            for (RepairDetailPhotoType photoType : repairDetail.getList()) {
                if (String.valueOf(3).equals(photoType.getPhotoType())) {//整车照片
                    binding.lnlBaoneiWholeCar.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiWholeCar);
                } else if (String.valueOf(1).equals(photoType.getPhotoType())) {//车辆维修凭证
                    binding.lnlBaoneiCertificate.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiCertificate);
                } else if (String.valueOf(5).equals(photoType.getPhotoType())) {//故障件、故障说明
                    binding.lnlBaoneiFault.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiFault1);
                    // As in the in-warranty branch, a fault group of exactly two photos fills both
                    // slots; otherwise the second slot is hidden.
                    if (photoType.getPhotoList().size() == 2) {
                        ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(1).getUrl(), binding.ivPhotoBaoneiFault2);
                    } else {
                        binding.ivPhotoBaoneiFault2.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(6).equals(photoType.getPhotoType())) {//故障件整体照
                    binding.lnlBaoneiFaultWhole.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiFaultWhole);
                } else if (String.valueOf(7).equals(photoType.getPhotoType())) {//故障件铭牌
                    binding.lnlBaoneiFaultIdentification.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiFaultIdentification);
                } else if (String.valueOf(8).equals(photoType.getPhotoType())) {//委托协议
                    binding.lnlBaoneiEntrust.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiEntrust);
                } else if (String.valueOf(2).equals(photoType.getPhotoType())) {//其他
                    binding.lnlBaoneiOther.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiOther1);
                    if (photoType.getPhotoList().size() == 2) {
                        ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(1).getUrl(), binding.ivPhotoBaoneiOther2);
                    } else {
                        binding.ivPhotoBaoneiOther2.setVisibility(View.GONE);
                    }
                } else if (String.valueOf(11).equals(photoType.getPhotoType())) {//合影
                    binding.lnlBaoneiHy.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImage(RepairDetailActivity.this, photoType.getPhotoList().get(0).getUrl(), binding.ivPhotoBaoneiHy);
                }
            }
        }
    }

    /**
     * Copies the URL of every PhotoUrlItem into a new PhotoUrl, taking all groups whose photoType
     * equals the string form of pictype, in list order, so duplicate groups are merged. With no
     * matching group the list is empty, but the photo screen still opens. It reads repairDetail,
     * so showRepairDetail must have run first.
     */
    public final void startPhotoList(int pictype) {
        Intent intent = new Intent(RepairDetailActivity.this, PhotoListActivity.class);
        ArrayList<PhotoUrl> lstBeans = new ArrayList<>();
        for (RepairDetailPhotoType photoType : repairDetail.getList()) {
            if (String.valueOf(pictype).equals(photoType.getPhotoType())) {
                List<PhotoUrlItem> photoList = photoType.getPhotoList();
                for (PhotoUrlItem lstBean : photoList) {
                    PhotoUrl photoUrl = new PhotoUrl();
                    photoUrl.setUrl(lstBean.getUrl());
                    lstBeans.add(photoUrl);
                }
            }
        }
        // An ArrayList goes through putExtra(String, Serializable), so its PhotoUrl elements must
        // be serializable for the intent to be delivered.
        intent.putExtra("lstBean", lstBeans);
        // Adds a fixed value "repairType" under the key "repair", and then the photo type as an
        // int under "picType".
        intent.putExtra("repair", "repairType");
        intent.putExtra("picType", pictype);
        startActivity(intent);
}
}
