/*
 * Runs an invite-friends screen: it fetches the user's referral code and QR link, draws one QR
 * bitmap into seven selectable poster cards, and lets the user copy the link or code, share a
 * snapshot of the selected card, or save a card's QR code merged onto its background. Taps on a
 * card record the selection in check, which the share handler later reads. Long presses go through
 * initP and then initDialog, which uses mergeBitmap and reads mBitmap. Copy, share and save only
 * have data to use after GetReferralLink succeeds, because that callback fills mBitmap and
 * attaches the copy and share listeners.
 */
package com.ralmetec.yylive.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mob.MobSDK;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetMyInvestRecordListBean;
import com.ralmetec.yylive.bean.GetReferralLinkBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.GlideUtil;
import com.ralmetec.yylive.utils.QRCodeUtil;

import java.util.List;

public class YaoQingActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.img_check_1)
    ImageView imgCheck1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.img_check_2)
    ImageView imgCheck2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.img_check_3)
    ImageView imgCheck3;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.tv_yqm)
    TextView tvYqm;
    @BindView(R.id.tv_fzyqm)
    TextView tvFzyqm;
    @BindView(R.id.ll_FZLJ)
    LinearLayout llFZLJ;
    @BindView(R.id.ll_FXLJ)
    LinearLayout llFXLJ;
    @BindView(R.id.img_check_4)
    ImageView imgCheck4;
    @BindView(R.id.img_check_5)
    ImageView imgCheck5;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.img_4)
    ImageView img4;
    @BindView(R.id.img_5)
    ImageView img5;
    @BindView(R.id.img_check_6)
    ImageView imgCheck6;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.img_6)
    ImageView img6;
    @BindView(R.id.img_check_7)
    ImageView imgCheck7;
    @BindView(R.id.rl_7)
    RelativeLayout rl7;
    @BindView(R.id.img_7)
    ImageView img7;
    /**
     * Index of the selected card as a string from "1" to "7". It is assigned only in the seven tap
     * handlers, so the share handler always finds a match, and the default of "1" makes sharing
     * before any tap use rl1.
     */
    String check = "1";
    /**
     * QR bitmap built from the server's QR URL. It stays null until GetReferralLink succeeds, and
     * while it is null the save dialog reports failure without merging anything.
     */
    private Bitmap mBitmap;
    /**
     * Dialog builder that is replaced with a new one on every long press, so each dialog captures
     * the ImageView and background of the card that was pressed.
     */
    private AlertDialog.Builder ab;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_yaoqing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout; any of those fields read before
        // this call is still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleView.setText("邀请好友");
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The seven tap handlers follow one pattern: store the card's index in check, show that
        // card's tick, and hide the other six, so at most one tick is visible after any tap.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = "1";
                imgCheck1.setVisibility(View.VISIBLE);
                imgCheck2.setVisibility(View.GONE);
                imgCheck3.setVisibility(View.GONE);
                imgCheck4.setVisibility(View.GONE);
                imgCheck5.setVisibility(View.GONE);
                imgCheck6.setVisibility(View.GONE);
                imgCheck7.setVisibility(View.GONE);
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = "2";
                imgCheck1.setVisibility(View.GONE);
                imgCheck2.setVisibility(View.VISIBLE);
                imgCheck3.setVisibility(View.GONE);
                imgCheck4.setVisibility(View.GONE);
                imgCheck5.setVisibility(View.GONE);
                imgCheck6.setVisibility(View.GONE);
                imgCheck7.setVisibility(View.GONE);
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = "3";
                imgCheck1.setVisibility(View.GONE);
                imgCheck2.setVisibility(View.GONE);
                imgCheck3.setVisibility(View.VISIBLE);
                imgCheck4.setVisibility(View.GONE);
                imgCheck5.setVisibility(View.GONE);
                imgCheck6.setVisibility(View.GONE);
                imgCheck7.setVisibility(View.GONE);
            }
        });
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = "4";
                imgCheck1.setVisibility(View.GONE);
                imgCheck2.setVisibility(View.GONE);
                imgCheck3.setVisibility(View.GONE);
                imgCheck4.setVisibility(View.VISIBLE);
                imgCheck5.setVisibility(View.GONE);
                imgCheck6.setVisibility(View.GONE);
                imgCheck7.setVisibility(View.GONE);
            }
        });
        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = "5";
                imgCheck1.setVisibility(View.GONE);
                imgCheck2.setVisibility(View.GONE);
                imgCheck3.setVisibility(View.GONE);
                imgCheck4.setVisibility(View.GONE);
                imgCheck5.setVisibility(View.VISIBLE);
                imgCheck6.setVisibility(View.GONE);
                imgCheck7.setVisibility(View.GONE);
            }
        });
        rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = "6";
                imgCheck1.setVisibility(View.GONE);
                imgCheck2.setVisibility(View.GONE);
                imgCheck3.setVisibility(View.GONE);
                imgCheck4.setVisibility(View.GONE);
                imgCheck5.setVisibility(View.GONE);
                imgCheck6.setVisibility(View.VISIBLE);
                imgCheck7.setVisibility(View.GONE);
            }
        });
        rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = "7";
                imgCheck1.setVisibility(View.GONE);
                imgCheck2.setVisibility(View.GONE);
                imgCheck3.setVisibility(View.GONE);
                imgCheck4.setVisibility(View.GONE);
                imgCheck5.setVisibility(View.GONE);
                imgCheck6.setVisibility(View.GONE);
                imgCheck7.setVisibility(View.VISIBLE);
            }
        });
        // The seven long-press handlers pair each card with its own ImageView and background
        // mipmap (rl1 with img1 and yqbg1, and so on). Returning true consumes the event, so the
        // tap handler does not also fire for the same press.
        rl1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Starts the storage permission request. The dialog below opens at once without
                // waiting for the answer, and saving does not check the outcome.
                initP();
                initDialog(img1, R.mipmap.yqbg1);
                return true;
            }
        });
        rl2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initP();
                initDialog(img2, R.mipmap.yqbg2);
                return true;
            }
        });
        rl3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initP();
                initDialog(img3, R.mipmap.yqbg3);
                return true;
            }
        });
        rl4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initP();
                initDialog(img4, R.mipmap.yqbg4);
                return true;
            }
        });
        rl5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initP();
                initDialog(img5,R.mipmap.yqbg5);
                return true;
            }
        });
        rl6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initP();
                initDialog(img6, R.mipmap.yqbg6);
                return true;
            }
        });
        rl7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initP();
                initDialog(img7, R.mipmap.yqbg7);
                return true;
            }
        });
    }

    /**
     * Asks for storage read and write permission through Acp and shows the denied message string
     * if the user refuses. A grant runs nothing, because onGranted is empty.
     */
    private void initP() {
        Acp.getInstance(context)
                .request(new AcpOptions.Builder()
                                .setPermissions(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                                .setDeniedMessage(getString(R.string.requstPerminssions))
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {

                            }


                            @Override
                            public void onDenied(List<String> permissions) {
                                Toast.makeText(YaoQingActivity.this,getString(R.string.Thepermissionapplicationisrejected), Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    private void initDialog(ImageView img, Integer bg) {
        // Builds a confirm/cancel dialog whose positive button merges the card's QR image onto the
        // given background resource and saves the result as a JPEG file.
        ab = new AlertDialog.Builder(context);
        ab.setTitle("是否保存图片");
        ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int id) {
                // The ImageView's bitmap is only meaningful after the QR code has loaded, so the
                // method checks mBitmap as a sign of that before it reads the drawable.
                if (mBitmap != null) {
                    // The background is decoded at full resource size. The card's image comes from
                    // img.getDrawable(), and the cast holds because setImageBitmap gives the
                    // ImageView a BitmapDrawable.
                    Bitmap b = mergeBitmap(BitmapFactory.decodeResource(context.getResources(),
                            bg),((BitmapDrawable)img.getDrawable()).getBitmap());

                    // The file name is the current time in milliseconds plus ".jpg", so repeated
                    // saves get separate files unless two land in the same millisecond.
                    // GlideUtil.saveBitmap's boolean result picks the success or failure toast.
                    if (GlideUtil.saveBitmap(context, b, System.currentTimeMillis() + ".jpg")) {
                        EasyToast.showShort(context, "保存成功");
                    } else {
                        EasyToast.showShort(context, "保存失败");
                    }

                } else {
                    EasyToast.showShort(context, "保存失败");
                }
                // Both branches fall through to this line, so the dialog closes whether the save
                // worked, failed, or was skipped.
                dialog.dismiss();
            }
        });
        ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        ab.show();
    }

    /**
     * 合成bitmap，合成两个bitmap，以第一个bitmap的width，height作为基准
     *
     * @param bg   尺寸比较大的bitmap
     * @param head 尺寸比较小的bitmap
     */
    private Bitmap mergeBitmap(Bitmap bg, Bitmap head) {
        // The output takes the width, height and pixel config of the background, so the QR image
        // is cropped if it reaches past the edges.
        Bitmap newBitmap = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), bg.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        // An identity Matrix draws the background at the origin without scaling, filling the new
        // bitmap exactly.
        canvas.drawBitmap(bg, new Matrix(), null);
        // The QR image's top-left corner goes 100 px left of the horizontal centre and 280 px
        // above the bottom edge, using integer division. For a 750x1334 background this is (275,
        // 1054), and a 200x200 QR image then spans x 275–475, centred, ending 80 px above the
        // bottom.
        canvas.drawBitmap(head, bg.getWidth() / 2 - 100, bg.getHeight() - 280, null);
        return newBitmap;
    }

    @Override
    protected void initData() {
        // The referral request runs once here. Its callback installs the QR images and the copy
        // and share listeners.
        GetReferralLink();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Sends a GET to Constants.GetReferralLink. On success it fills the referral code text, builds
     * mBitmap, and only then attaches the copy and share click listeners, so taps on those views
     * before the response arrive have no handler set here.
     */
    public void GetReferralLink() {
        OkGo.<GetReferralLinkBean>get(Constants.GetReferralLink)
                .execute(new JsonCallback<GetReferralLinkBean>() {
                    @Override
                    public void onError(Response<GetReferralLinkBean> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess(final Response<GetReferralLinkBean> response) {
                        // Any exception in this block, such as a null body or data, is caught and
                        // printed. The statements after the failing line are skipped, which can
                        // leave some listeners unset.
                        try {
                            tvYqm.setText(response.body().getData().getReferrCode());
                            // The QR code is requested at 200x200 pixels, the size that
                            // mergeBitmap's offsets assume.
                            mBitmap = QRCodeUtil.createQRCodeBitmap(response.body().getData().getQRCodeUrl(), 200, 200);
                            // All seven ImageViews share this one Bitmap object, so every card
                            // shows the same QR code.
                            img1.setImageBitmap(mBitmap);
                            img2.setImageBitmap(mBitmap);
                            img3.setImageBitmap(mBitmap);
                            img4.setImageBitmap(mBitmap);
                            img5.setImageBitmap(mBitmap);
                            img6.setImageBitmap(mBitmap);
                            img7.setImageBitmap(mBitmap);
                            // Each copy listener holds on to this response and reads the link or
                            // code from it on every tap, instead of storing it in a field.
                            llFZLJ.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The link is placed on the clipboard as plain text under the
                                    // label "Label".
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 将文本内容放到系统剪贴板里。
                                    cm.setPrimaryClip(ClipData.newPlainText("Label", response.body().getData().getReferralLink()));
                                    EasyToast.showShort(context, "复制成功");
                                }
                            });
                            tvFzyqm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same clipboard step as above, except that it copies the
                                    // referral code rather than the link.
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 将文本内容放到系统剪贴板里。
                                    cm.setPrimaryClip(ClipData.newPlainText("Label", response.body().getData().getReferrCode()));
                                    EasyToast.showShort(context, "复制成功");
                                }
                            });

                            llFXLJ.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The server notification is fired asynchronously and is not
                                    // awaited, so the snapshot and share go ahead whatever the
                                    // notification's outcome.
                                    ReceiveShare();
                                    // All ticks are hidden before the snapshot so the tick is left
                                    // out of the shared image. check still holds the selection, so
                                    // the branch below picks the right layout and shows its tick again.
                                    imgCheck1.setVisibility(View.GONE);
                                    imgCheck2.setVisibility(View.GONE);
                                    imgCheck3.setVisibility(View.GONE);
                                    imgCheck4.setVisibility(View.GONE);
                                    imgCheck5.setVisibility(View.GONE);
                                    imgCheck6.setVisibility(View.GONE);
                                    imgCheck7.setVisibility(View.GONE);
                                    // The branch for the current check value snapshots the
                                    // matching card with every tick hidden and then shows that
                                    // card's tick again. The snapshot is taken synchronously,
                                    // before the tick is restored.
                                    if (check.equals("1")) {
                                        shareViewSnapshot(rl1, response.body().getData().getReferralLink());
                                        imgCheck1.setVisibility(View.VISIBLE);
                                    } else if (check.equals("2")) {
                                        shareViewSnapshot(rl2, response.body().getData().getReferralLink());
                                        imgCheck2.setVisibility(View.VISIBLE);
                                    } else if (check.equals("3")) {
                                        shareViewSnapshot(rl3, response.body().getData().getReferralLink());
                                        imgCheck3.setVisibility(View.VISIBLE);
                                    } else if (check.equals("4")) {
                                        shareViewSnapshot(rl4, response.body().getData().getReferralLink());
                                        imgCheck4.setVisibility(View.VISIBLE);
                                    } else if (check.equals("5")) {
                                        shareViewSnapshot(rl5, response.body().getData().getReferralLink());
                                        imgCheck5.setVisibility(View.VISIBLE);
                                    }else if (check.equals("6")) {
                                        shareViewSnapshot(rl6, response.body().getData().getReferralLink());
                                        imgCheck6.setVisibility(View.VISIBLE);
                                    }else if (check.equals("7")) {
                                        shareViewSnapshot(rl7, response.body().getData().getReferralLink());
                                        imgCheck7.setVisibility(View.VISIBLE);
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Copies the view's drawing cache into a separate bitmap and passes that bitmap to showShare.
     * The url argument is passed along with it.
     */
    private void shareViewSnapshot(View rl, String url) {
        //启用DrawingCache并创建位图
        rl.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rl.getDrawingCache());
        //创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
        //禁用DrawingCache否则会影响性能
        rl.setDrawingCacheEnabled(false);
        // A failed snapshot gets a short failure toast instead of opening the share sheet.
        if (bitmap != null) {
            showShare(url, bitmap);
        } else {
            Toast.makeText(YaoQingActivity.this, "失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends a GET to Constants.ReceiveShare. Both callbacks only defer to JsonCallback's defaults,
     * and the response, typed as GetMyInvestRecordListBean, is not read here.
     */
    public void ReceiveShare() {
        OkGo.<GetMyInvestRecordListBean>get(Constants.ReceiveShare)
                .execute(new JsonCallback<GetMyInvestRecordListBean>() {
                    @Override
                    public void onError(Response<GetMyInvestRecordListBean> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onSuccess(Response<GetMyInvestRecordListBean> response) {
                        super.onSuccess(response);

                    }
                });
    }

    /**
     * 显示分享
     */
    private void showShare(String url, Bitmap bitmap) {
        // Only the snapshot bitmap is given to OnekeyShare as image data. No title, text or link
        // is set on it, and the share UI is shown with MobSDK's context rather than this
        // activity's.
        OnekeyShare oks = new OnekeyShare();
        oks.setImageData(bitmap);
        oks.show(MobSDK.getContext());
    }

}
