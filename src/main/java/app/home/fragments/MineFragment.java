package app.home.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.logoff.LogOffActivity;
import com.ixdenia.jac.station.business.main.AboutActivity;
import com.ixdenia.jac.station.business.main.fragments.MinePresenter;
import com.ixdenia.jac.station.business.user.UserInfoActivity;
import com.ixdenia.jac.station.net.bean.User;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;
import com.melvator.common.base.CommonWebActivity;
import com.melvator.common.net.bean.BaseResponse;
import com.umeng.analytics.MobclickAgent;

import app.home.grid.GridAdapter;
import app.home.grid.TextItem;
import app.net.BaseObserver;
import app.order.detail.PhotoUploadServiceImpl;
import app.ui.binding.MineFragmentBinding;
import app.ui.mvp.BaseMvpFragment;
import app.update.UpdateMarker;
import d.s.a.util.ImageLoadUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * "Mine" tab: the user's name, phone and address, the station picture (taken with the camera and
 * stored as the station's picture), a menu grid to the account screens, the terms and privacy
 * pages, and logout. MainActivity hands it the camera result of request 38.
 */
public class MineFragment extends BaseMvpFragment<MineFragmentBinding, MinePresenter> implements ProfileView {

    /**
     * The camera is started from the host activity, which forwards this request's OK result here.
     */
    public static final int REQUEST_STATION_PIC = 38;

    public GridAdapter gridAdapter;

    @Override
    public MineFragmentBinding createBinding() {
        return MineFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewsData() {
        List<TextItem> menu = new ArrayList<>();
        menu.add(new TextItem("userInfo", "个人信息", android.R.drawable.ic_menu_myplaces));
        menu.add(new TextItem("about", "关于我们", android.R.drawable.ic_menu_info_details));
        menu.add(new TextItem("logOff", "注销账号", android.R.drawable.ic_menu_delete));
        menu.add(new TextItem("logout", "退出登录", android.R.drawable.ic_lock_power_off));
        gridAdapter = new GridAdapter();
        binding.items.setAdapter(gridAdapter);
        gridAdapter.setItems(menu);
        // The tab is only shown once logged in, but the pager creates it at start.
        if (DriverApplication.isLoggedIn()) {
            presenter.loadStationPicture();
        }
    }

    @Override
    public void initListeners() {
        setClickListener(binding.lnlUserInfo, v -> startPage(UserInfoActivity.class));
        setClickListener(binding.lnlPicNull, v -> takeStationPicture());
        setClickListener(binding.lnlRePic, v -> takeStationPicture());
        setClickListener(binding.lnlTiaokuan,
                v -> CommonWebActivity.start(getActivity(), "用户服务协议", "http://portal.example:10000/app/tiaokuan/"));
        setClickListener(binding.tvYinsi,
                v -> CommonWebActivity.start(getActivity(), "隐私政策", "http://portal.example:10000/app/privacy_team/"));
        gridAdapter.setItemClickListener((position, item) -> onMenuClick(item));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the stored user again, so edits made in UserInfoActivity appear on return.
        if (presenter != null) {
            presenter.cancelRequests();
        }
    }

    private void onMenuClick(TextItem item) {
        switch (item.getCode()) {
            case "userInfo":
                startPage(UserInfoActivity.class);
                break;
            case "about":
                startPage(AboutActivity.class);
                break;
            case "logOff":
                startPage(LogOffActivity.class);
                break;
            case "logout":
                presenter.logout();
                break;
            default:
                break;
        }
    }

    private void takeStationPicture() {
        EasyPhotos.createCamera(getActivity())
                .setFileProviderAuthority("com.ixdenia.jac.station.fileProvider")
                .start(REQUEST_STATION_PIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_STATION_PIC || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        if (photos == null || photos.isEmpty()) {
            return;
        }
        uploadStationPicture(new File(photos.get(0).path));
    }

    /**
     * Uploads the picture file, then stores its URL as the station picture.
     */
    private void uploadStationPicture(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        showLoading();
        new PhotoUploadServiceImpl().uploadPhoto(part, new BaseObserver<UploadPhotoBean>(this, false) {
            @Override
            public void onSuccess(BaseResponse<UploadPhotoBean> response) {
                // The upload answers the file's URL in its message.
                MineFragment.this.presenter.updatePassword(response.getMessage());
            }

            @Override
            public void handleError(Throwable throwable, BaseResponse<UploadPhotoBean> response) {
                super.handleError(throwable, response);
                MineFragment.this.hideLoading();
            }
        });
    }

    @Override
    public void onProfileRefreshed() {
        hideLoading();
        presenter.loadStationPicture();
    }

    @Override
    public void showUser(User user) {
        if (user != null) {
            binding.tvName.setText(user.getAccountName());
            binding.tvTel.setText(user.getPhone());
            binding.tvAddress.setText(user.getAddress());
        }
    }

    /**
     * Logged out: the local session ends and MainActivity, on UpdateMarker, shows the login screen.
     */
    @Override
    public void showEmptyState() {
        DriverApplication.logout();
        EventBus.getDefault().post(new UpdateMarker());
        MobclickAgent.onProfileSignOff();
    }

    /**
     * Receives the station picture's URL: shows the picture, or the upload prompt when there is none.
     */
    @Override
    public void showMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            binding.ivStationPic.setImageDrawable(null);
            binding.lnlPicNull.setVisibility(View.VISIBLE);
            binding.lnlRePic.setVisibility(View.GONE);
        } else {
            ImageLoadUtils.loadImage(getActivity(), msg, binding.ivStationPic);
            binding.lnlPicNull.setVisibility(View.GONE);
            binding.lnlRePic.setVisibility(View.VISIBLE);
        }
    }
}
