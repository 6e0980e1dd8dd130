/*
 * Connects the framework's camera field to CameraX through a LifecycleCameraController and a
 * PreviewView placed in the field's container. The setProp and getProp overloads route property
 * access to private helpers that translate between the field's integer constants and CameraX
 * enums. Photos and videos are written as timestamped files in the working directory, and a
 * callback receives a success flag and the path; an explicit false from it deletes the file.
 * Barcode decoding runs as an image analysis use case; it is suspended while a video records and
 * restored afterwards through savedBarcodeMode. terminerInitialisation attaches and binds the
 * controller, and release unbinds it and drops both the controller and the view.
 */
package fr.pcsoft.wdjava.ui.champs.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.PreviewView;
import androidx.camera.view.video.OnVideoSavedCallback;
import androidx.camera.view.video.OutputFileOptions;
import androidx.camera.view.video.OutputFileResults;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.zxing.Result;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.core.CallbackSource;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.TimestampFormatter;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ApplicationContext;
import fr.pcsoft.wdjava.core.application.permission.PermissionManager;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.StorageManager;
import fr.pcsoft.wdjava.media.BarcodeUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityListener;
import fr.pcsoft.wdjava.ui.activite.ActivityManager;
import fr.pcsoft.wdjava.ui.champs.AbsoluteLayoutUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContainer;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

import annotations.ClassRef;

import logging.Logger;

import java.io.File;
import java.util.Date;

/**
 * Camera field implemented on the CameraX controller API, with the legacy preview and capture
 * functions refused further down.
 */
@ClassRef(classRef = WDAPICamera.class)
public class WDChampCameraV2 extends WDChampCameraBase {
    /**
     * Preview scale modes map one-to-one onto PreviewView.ScaleType in setPreviewScaleMode and
     * getScaleMode; an unknown value written falls back to FIT_START.
     */
    public static final int MODE_SCALE_FIT_START = 0;
    public static final int MODE_SCALE_FIT_CENTER = 1;
    public static final int MODE_SCALE_FILL_START = 2;
    public static final int MODE_SCALE_FILL_CENTER = 3;

    /**
     * Flash modes exchanged with the property layer; setFlashMode only logs an unknown value, so
     * the previous CameraX flash mode stays in force.
     */
    public static final int MODE_FLASH_OFF = 0;
    public static final int MODE_FLASH_ON = 1;
    public static final int MODE_FLASH_AUTO = 2;

    /**
     * CAMERA_EXTERNAL has no branch of its own in setCameraFacing, so writing it selects the
     * default back camera, and reading the property gives CAMERA_BACK for every lens that is not
     * front-facing.
     */
    public static final int CAMERA_FRONT = 0;
    public static final int CAMERA_BACK = 1;
    public static final int CAMERA_EXTERNAL = 2;

    /**
     * Torch values as the property layer sees them; setTorch treats any value other than TORCH_ON
     * as off.
     */
    public static final int TORCH_OFF = 0;
    public static final int TORCH_ON = 1;

    public static final int CAPTURE_PHOTO = 0;
    public static final int CAPTURE_VIDEO = 1;

    // Vue de prévisualisation de la caméra
    private PreviewView previewView;

    /**
     * Holds the use cases (capture, analysis, video), zoom, torch, flash and the lifecycle
     * binding; created in the constructor and set to null by release.
     */
    private LifecycleCameraController cameraController;

    /**
     * Created on the first setCallbackPCodeZoom call only; later calls reuse this instance and
     * just register it again.
     */
    private WDCallback callbackZoom = null;

    /**
     * Working directory chosen through the property; null or empty lets getStorageDirectory fall
     * back to shared storage or the application data directory.
     */
    private String repertoire = null;
    /**
     * Last torch state requested through the property, kept because unbinding the camera turns the
     * torch off; appliquerVisibilite turns it back on after rebinding.
     */
    private boolean torchOn = false;

    /**
     * -1 means nothing to restore; otherwise the decoding mode to reapply once a recording ends,
     * or one that was requested while recording.
     */
    private int savedBarcodeMode = -1;

    /**
     * The current activity serves as the context for both objects; the preview is added to the
     * container at once, but the controller is neither attached to it nor bound until
     * terminerInitialisation.
     */
    public WDChampCameraV2() {
        Activity activity = ActivityManager.getCurrentActivity();

        previewView = new PreviewView(activity);

        ((ViewGroup)getCompConteneur()).addView(previewView);

        cameraController = new LifecycleCameraController(activity);
    }

    /**
     * The selector's lens facing can be null when it does not fix a facing; anything other than
     * front reads as CAMERA_BACK.
     */
    private int getCameraFacing() {
        Integer facing = cameraController.getCameraSelector().getLensFacing();
        if(facing != null && facing == CameraSelector.LENS_FACING_FRONT) {
            return CAMERA_FRONT;
        }
        return CAMERA_BACK;
    }

    /**
     * Reverse of setFlashMode; a CameraX mode outside the three known ones is logged and returned
     * as -1.
     */
    private int getFlashMode() {
        switch(cameraController.getImageCaptureFlashMode()) {
            case ImageCapture.FLASH_MODE_OFF:
                return MODE_FLASH_OFF;
            case ImageCapture.FLASH_MODE_ON:
                return MODE_FLASH_ON;
            case ImageCapture.FLASH_MODE_AUTO:
                return MODE_FLASH_AUTO;
            default:
                Logger.debug("Mode flash inconnu.");
        }
        return -1;
    }

    /**
     * Returns -1 once release has cleared previewView, or for a scale type outside the four mapped
     * ones.
     */
    private int getScaleMode() {
        if(previewView != null) {
            switch(previewView.getScaleType()) {
                case FIT_START:
                    return MODE_SCALE_FIT_START;
                case FIT_CENTER:
                    return MODE_SCALE_FIT_CENTER;
                case FILL_START:
                    return MODE_SCALE_FILL_START;
                case FILL_CENTER:
                    return MODE_SCALE_FILL_CENTER;
            }
        }
        return -1;
    }

    /**
     * Reads the camera's reported state, not the torchOn field; a null LiveData value, before the
     * camera has published one, counts as off.
     */
    private int getTorchState() {
        Integer state = cameraController.getTorchState().getValue();
        if(state != null && state == TorchState.ON) {
            return TORCH_ON;
        }
        return TORCH_OFF;
    }

    /**
     * Resolution order: the directory set through the property, then the path StorageManager gives
     * for storage index 0 with the argument passed here, then the application data directory; a
     * FileException from the second step is logged and the data directory is used.
     */
    private String getStorageDirectory() {
        if(!StringUtils.isNullOrEmpty(repertoire)) {
            return repertoire;
        }
        if(StorageManager.getStorageCount() > 0) {
            try {
                return StorageManager.getStoragePath(0,4);
            } catch(FileException e) {
                Logger.error("Impossible de récupérer le chemin du répertoire de stockage des photos de l'application.",e);
            }
        }
        return ApplicationContext.getInstance().getDataDirectory().getPath();
    }

    private boolean isTapToFocus() {
        return cameraController.isTapToFocusEnabled();
    }

    private boolean isPinchToZoom() {
        return cameraController.isPinchToZoomEnabled();
    }

    @Override
    protected final void setParamDecodageCodeBarres(int mode, int type, int taux) {
        // Mode 0 leaves everything untouched, including the call to enableBarCodeDecoding at the
        // end.
        if(mode == 0){
            return;
        }
        super.setParamDecodageCodeBarres(mode, type, taux);

        // After the base class has stored the settings, a decode area smaller than the whole image
        // gets an overlay; for example taux 60 limits decoding to the centered 60 percent area
        // that the overlay shows.
        if(decodingMode != 1 && taux < 100) {
            barcodeDecoder.setDecodeAreaPercent(taux);

            Context context = previewView.getContext();

            overlayView = new BarcodeOverlayView(context);

            ViewGroup conteneur = (ViewGroup) getCompConteneur();

            // Ajout du champ caméra ainsi que le overlay dans le conteneur.
            ViewGroup frameLayout = new FrameLayout(context);

            // Position et la taille du conteneur
            ViewGroup.LayoutParams params = previewView.getLayoutParams();
            // An absolutely placed preview hands its position and size over to the wrapping frame;
            // otherwise only the size is copied.
            if( params instanceof AbsoluteLayoutUtils.AbsoluteLayoutParams) {
                AbsoluteLayoutUtils.AbsoluteLayoutParams absParam = (AbsoluteLayoutUtils.AbsoluteLayoutParams) params;
                ViewUtils.setBounds(frameLayout,absParam.x, absParam.y, params.width,params.height);
            } else {
                ViewUtils.setSize(frameLayout, ViewUtils.getLayoutWidth(previewView), ViewUtils.getLayoutHeight(previewView));
            }

            // Les enfants occupent tout le FrameLayout
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            // On supprime d'abord le champ caméra de son parent.
            conteneur.removeView(previewView);

            // The preview must already be detached from the container, because a view with a
            // parent cannot be added to another ViewGroup and Android throws
            // IllegalStateException.
            frameLayout.addView(previewView, lp);
            // Added after the preview, so the overlay is drawn on top of it with the same bounds.
            frameLayout.addView(overlayView, lp);

            conteneur.addView(frameLayout);
        }

        // Runs whether or not an overlay was created, so decoding starts as soon as parameters
        // with a non-zero mode are applied.
        enableBarCodeDecoding(type);
    }

    protected final void setParamCamera(int camera, int flash) {
        // The facing is applied before the flash; the facing request is dropped if a recording is
        // in progress.
        setCameraFacing(camera);
        setFlashMode(flash);
    }

    protected final void setParamGesture(boolean pinchToZoom, boolean tapToFocus) {
        setPinchToZoom(pinchToZoom);
        setTapToFocus(tapToFocus);
    }

    protected final void setParamPrevisualisation(int scale) {
        setPreviewScaleMode(scale);
    }

    @Override
    public int getApiVersion() {
        return 2;
    }

    /**
     * A request made during a recording is dropped, not deferred; any value other than
     * CAMERA_FRONT selects the default back camera.
     */
    private void setCameraFacing(int facing) {
        if(cameraController.isRecording()) {
            // Impossible de changer le type de caméra lors de l'enregistrement.
            return;
        }
        switch(facing) {
            case CAMERA_FRONT:
                cameraController.setCameraSelector(CameraSelector.DEFAULT_FRONT_CAMERA);
                break;
            case CAMERA_BACK:
            default:
                cameraController.setCameraSelector(CameraSelector.DEFAULT_BACK_CAMERA);
        }
    }

    private void setFlashMode(int mode) {
        switch(mode) {
            case MODE_FLASH_OFF:
                cameraController.setImageCaptureFlashMode(ImageCapture.FLASH_MODE_OFF);
                break;
            case MODE_FLASH_ON:
                cameraController.setImageCaptureFlashMode(ImageCapture.FLASH_MODE_ON);
                break;
            case MODE_FLASH_AUTO:
                cameraController.setImageCaptureFlashMode(ImageCapture.FLASH_MODE_AUTO);
                break;
            // The mode is only logged, so the current CameraX flash mode is kept.
            default:
                Logger.debug("Mode de flash non supporté.");
        }
    }

    /**
     * Besides the scale type, each call attaches the controller to the view again, so setting the
     * mode before terminerInitialisation already connects the preview.
     */
    private void setPreviewScaleMode(int mode) {
        switch(mode) {
            case MODE_SCALE_FIT_START:
                previewView.setScaleType(PreviewView.ScaleType.FIT_START);
                break;
            case MODE_SCALE_FIT_CENTER:
                previewView.setScaleType(PreviewView.ScaleType.FIT_CENTER);
                break;
            case MODE_SCALE_FILL_START:
                previewView.setScaleType(PreviewView.ScaleType.FILL_START);
                break;
            case MODE_SCALE_FILL_CENTER:
                previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                break;
            default:
                Logger.debug("Mode d'affichage du champ Caméra non supporté.");
                previewView.setScaleType(PreviewView.ScaleType.FIT_START);
        }
        previewView.setController(cameraController);
    }

    /**
     * The request is stored in torchOn regardless of the camera's state, so a hidden field turns
     * the torch back on when it becomes visible.
     */
    private void setTorch(int mode) {
        boolean torchOn = (mode == TORCH_ON);
        cameraController.enableTorch(torchOn);
        this.torchOn = torchOn;
    }

    /**
     * Creates the directory and any missing parents when it does not exist, and reports an error
     * when creation fails or the path names an existing file; the path resolved by FileUtils, not
     * the raw string, is what getStorageDirectory then returns.
     */
    private void setRepertoire(String rep) {
        File repertoire = FileUtils.getFile(rep);
        if(!repertoire.exists()) {
            if(!repertoire.mkdirs()) {
                WDErreurManager.raiseError(MessageBundle.getMessage("CREATION_REPERTOIRE_IMPOSSIBLE",repertoire.getPath()));
            }
        } else if(!repertoire.isDirectory()) {
            WDErreurManager.raiseError(MessageBundle.getMessage("NOM_REPERTOIRE_INVALIDE",repertoire.getPath()));
        }
        this.repertoire = repertoire.getPath();
    }

    private void setTapToFocus(boolean enabled) {
        cameraController.setTapToFocusEnabled(enabled);
    }

    private void setPinchToZoom(boolean enabled) {
        cameraController.setPinchToZoomEnabled(enabled);
    }

    /**
     * Only the first name counts: a later call with another name registers the callback built from
     * the first one.
     */
    protected void setCallbackPCodeZoom(String nomCallback) {
        if(callbackZoom == null){
            callbackZoom = WDCallback.fromName(nomCallback,-1);
        }
        WDAppelContexte.getContexte().getCallbackManager().register(callbackZoom);
    }

    /**
     * Clamps to the range of the current ZoomState; with a range of 1.0 to 8.0, a request of 10
     * becomes 8.0 and 0.5 becomes 1.0. Before any state is published, the value is passed on
     * unclamped.
     */
    public void setCameraZoom(double zoomLevel) {
        ZoomState zoomState = cameraController.getZoomState().getValue();
        if(zoomState != null) {
            if(zoomLevel < zoomState.getMinZoomRatio()) {
                zoomLevel = zoomState.getMinZoomRatio();
            } else if(zoomLevel > zoomState.getMaxZoomRatio()) {
                zoomLevel = zoomState.getMaxZoomRatio();
            }
        }
        cameraController.setZoomRatio((float) zoomLevel);
    }

    /**
     * This getter and the two below return 0 while no zoom state has been published, for instance
     * before the camera is bound.
     */
    public double getCameraZoom() {
        ZoomState zoomState = cameraController.getZoomState().getValue();
        return zoomState != null ? zoomState.getZoomRatio() : 0;
    }

    public final double getCameraZoomMin() {
        ZoomState zoomState = cameraController.getZoomState().getValue();
        return zoomState != null ? zoomState.getMinZoomRatio() : 0;
    }

    public final double getCameraZoomMax() {
        ZoomState zoomState = cameraController.getZoomState().getValue();
        return zoomState != null ? zoomState.getMaxZoomRatio() : 0;
    }

    @Override
    public void setFenetre(WindowContainer fenetre) {
        // The window is cast to WDFenetre to attach an activity listener that binds the camera
        // again when the orientation changes.
        super.setFenetre(fenetre);
        // Listener permettant de relier à nouveau la caméra au lifecycle lors d'un changement d'orientation
        ((WDFenetre)fenetre).ajouterEcouteurActivite(new ActivityListener() {
            // -1 means no configuration change seen yet, so the first change always rebinds the
            // camera.
            private int derniereOrientation = -1;

            @Override
            public void onConfigurationChanged(Activity activite, Configuration configuration) {
                super.onConfigurationChanged(activite, configuration);
                if(isReleased()) {
                    return;
                }
                if (derniereOrientation == -1 || configuration.orientation != derniereOrientation) {
                    // No rebind happens while recording, yet the new orientation is still stored
                    // below, so that rotation is only applied if the orientation changes again
                    // later.
                    if (!cameraController.isRecording()) {
                        // Redémarrage de la caméra afin d'appliquer la nouvelle orientation.
                        cameraController.unbind();
                        cameraController.bindToLifecycle((LifecycleOwner) activite);
                    }
                    derniereOrientation = configuration.orientation;
                }
            }
        });
    }

    @Override
    public void appliquerVisibilite(boolean visible, boolean animation) {
        // The container's visibility is compared before super updates it, so only a real
        // transition unbinds or binds; repeated hide or show calls leave the camera alone.
        if(!visible && getCompConteneur().getVisibility() == View.VISIBLE) {
            cameraController.unbind();
        } else if(visible && getCompConteneur().getVisibility() != View.VISIBLE) {
            cameraController.bindToLifecycle((LifecycleOwner) ActivityManager.getCurrentActivity());
            // La torche est éteinte lors du détachement de la caméra
            if(torchOn) {
                cameraController.enableTorch(true);
            }
        }
        super.appliquerVisibilite(visible, animation);
    }

    @Override
    public void onBarcodeDecoded(final Result result) {
        if(result != null) {
            WDObjet wdObjet = appelPCode(237, new WDCodeBarres(BarcodeUtils.convertFormat(result.getBarcodeFormat().toString()), result.getText()));
            if(wdObjet != null && !wdObjet.isVoid() && wdObjet.getBoolean()) {
                if(barcodeDecoder != null) {
                    disableBarCodeDecoding();
                }
            }
        }
    }

    @Override
    public void onDecodingFailed() {

    }

    @Override
    public final void enableBarCodeDecoding(final int mode) {
        // During a recording the mode is only remembered, and the video callbacks apply it when
        // the recording ends.
        if(cameraController != null && cameraController.isRecording()) {
            // On ne peut pas analyser l'image lors d'un enregistrement vidéo
            savedBarcodeMode = mode;
            return;
        }

        decodingMode = mode;

        if(overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }

        // The previous analyzer is cleared first so that only one decoder is ever attached.
        cameraController.clearImageAnalysisAnalyzer();
        barcodeDecoder.setDecodingType(mode);

        // Replaces whatever use cases were enabled, video capture included, with photo capture
        // plus analysis.
        cameraController.setEnabledUseCases(LifecycleCameraController.IMAGE_CAPTURE | LifecycleCameraController.IMAGE_ANALYSIS);
        // The analyzer runs on the main thread executor, so decoding callbacks arrive on the UI
        // thread.
        cameraController.setImageAnalysisAnalyzer(
                ContextCompat.getMainExecutor(previewView.getContext()),
                barcodeDecoder
        );
    }

    @Override
    public final void disableBarCodeDecoding() {
        // Resetting savedBarcodeMode as well cancels a restore pending from a recording; the
        // enabled use cases are left as they are.
        decodingMode = -1;
        savedBarcodeMode = -1;
        if(overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
        cameraController.clearImageAnalysisAnalyzer();
    }

    @Override
    public View getCompPrincipal() {
        // Renvoie le conteneur intermédiaire s'il existe,
        // sinon le PreviewView lui-même.
        ViewGroup parent = (ViewGroup) previewView.getParent();
        // Once setParamDecodageCodeBarres has wrapped the preview, the FrameLayout is returned, so
        // layout changes move the preview and its overlay together.
        return parent == getCompConteneur() ? previewView : parent;
    }

    @Override
    public void activerEcouteurClic() {
        super.activerEcouteurClic();
        // Clicks are ignored while touch events are blocked or the field is inactive; otherwise
        // procedure 18 is posted to run later on the thread rather than inside the click.
        previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isBloqueTouchEvent()) {
                    return;
                }

                if(isActive()) {
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            appelPCode(18);
                        }
                    });
                }
            }
        });
    }

    // Zone de décodage centrée dans le PreviewView, dont la taille
    // est un pourcentage de celle du PreviewView.
    @Override
    public Rect getDecodeFrameRect() {
        // Computed on the first call from the preview's current size and reused afterwards. With a
        // 1080x1920 preview and 60 percent, the area is 648x1152 and left and top are 216 and 384,
        // giving the rect 216,384,864,1536; Math.ceil rounds up, so a width of 1001 gives 601.
        if (decodeFrameRect == null) {
            int width = previewView.getWidth();
            int height = previewView.getHeight();
            int areaW = (int) Math.ceil(width * decodeAreaPercent / 100d);
            int areaH = (int) Math.ceil(height * decodeAreaPercent / 100d);
            int left = (width - areaW) / 2;
            int top = (height - areaH) / 2;
            this.decodeFrameRect = new Rect(left, top, left + areaW, top + areaH);
        }
        return decodeFrameRect;
    }

    @Override
    public void terminerInitialisation() {
        super.terminerInitialisation();

        // Listener appelant le traitement de zoom lors du changement de zoom
        final Activity activite = ActivityManager.getCurrentActivity();
        // The observer follows the activity's lifecycle; procedure 297 gets the linear zoom, from
        // 0 to 1, multiplied by 100, so 0.35 is passed as 35.
        cameraController.getZoomState().observe((LifecycleOwner) activite, new Observer<ZoomState>() {
            @Override
            public void onChanged(ZoomState zoomState) {
                if(!isReleased()) {
                    appelPCode(297, new WDEntier4(zoomState.getLinearZoom() * 100));
                }
            }
        });


        // The controller is attached to the view first and then bound to the activity, which
        // starts the preview.
        previewView.setController(cameraController);
        cameraController.bindToLifecycle((LifecycleOwner) activite);
    }

    /**
     * Empty: executerTraitement routes procedure 297 here, so that id returns null instead of
     * reaching the base class.
     */
    public void trtZoomUtilisateur() {
    }

    @Override
    public void takePicture(CallbackSource nomCallback) {
        // The file is named img_ followed by the first eight characters of the timestamp, an
        // underscore and the rest, with a .jpeg extension, in the current storage directory.
        final WDCallback callback = WDCallback.fromSource(nomCallback, -1, true);

        String timestamp = TimestampFormatter.format(new Date());

        final String path = FileUtils.appendSeparator(getStorageDirectory())
                + "img_"+timestamp.substring(0,8)+"_"+timestamp.substring(8)+".jpeg";

        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(new File(path))
                .build();

        ImageCapture.OnImageSavedCallback imgCapturedCallback = new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // The callback receives true and the path; only an explicit false return deletes
                // the photo, while null, void or true keep it.
                WDObjet keep = callback.execute(2,new WDObjet[] {
                        WDCallback.wrapBoolean(true)
                        ,WDCallback.wrapString(path)
                });
                // On supprime la photo si l'utilisateur ne le désire pas
                if(keep == null || keep.isVoid() || keep.getBoolean() == true) {
                    return;
                }

                try {
                    FileUtils.deleteFile(path,8);
                } catch (FileException e) {
                    Logger.error("Impossible de supprimer la photo.",e);
                }
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // The error is reported, then the callback receives false and an empty path.
                WDErreurManager.reportError(WDAppelContexte.getContexte(), exception.getMessage());
                callback.execute(2,new WDObjet[] {
                        WDCallback.wrapBoolean(false)
                        ,WDCallback.wrapString("")
                });
            }
        };

        // Analysis stays enabled only while decoding is active, so taking a photo does not stop
        // scanning; video capture is disabled by this call.
        int useCase = LifecycleCameraController.IMAGE_CAPTURE;
        if(isBarCodeDecodingEnabled()) {
            useCase |= LifecycleCameraController.IMAGE_ANALYSIS;
        }

        cameraController.setEnabledUseCases(useCase);

        // Results arrive on the main thread executor, where the callback runs.
        cameraController.takePicture(outputFileOptions, ContextCompat.getMainExecutor(ActivityManager.getContext()), imgCapturedCallback);
    }

    @Override
    public void release() {
        super.release();
        // After this, the controller and preview are null; the orientation and zoom listeners
        // check isReleased before using them.
        cameraController.unbind();
        cameraController = null;
        previewView = null;
    }

    @Override
    public void startRecording(CallbackSource nomCallback) {
        final WDCallback callback = WDCallback.fromSource(nomCallback,-1, true);

        try {
            // The audio permission is checked first; on refusal the callback receives false and a
            // message naming the field, and no camera state changes.
            PermissionManager.checkPermissions(new String[] { Manifest.permission.RECORD_AUDIO });
        } catch(PermissionManager.PermissionException e) {
            callback.execute(2,new WDObjet[] {
                    WDCallback.wrapBoolean(false)
                    ,WDCallback.wrapString(MessageBundle.getMessage("ERR_ENREGISTREMENT_VIDEO_SANS_PERMISSIONS_AUDIO",getName()))
            });
            return;
        }

        // On suspend le décodage des codes barres pendant l'enregistrement
        // et on mémorise le mode pour le rétablir ensuite.
        if(isBarCodeDecodingEnabled()) {
            // The mode is read before disableBarCodeDecoding, which clears savedBarcodeMode, and
            // is stored into it afterwards so it survives the disable.
            int mode = this.decodingType;
            disableBarCodeDecoding();
            savedBarcodeMode = mode;
        }

        // On doit spécifier que l'on fait une vidéo
        cameraController.setEnabledUseCases(LifecycleCameraController.VIDEO_CAPTURE);

        // Named like photos, with the vid_ prefix and an .mp4 extension.
        String timestamp = TimestampFormatter.format(new Date());
        final String path = FileUtils.appendSeparator(getStorageDirectory())
                + "vid_"+timestamp.substring(0,8)+"_"+timestamp.substring(8)+".mp4";

        OutputFileOptions outputFileOptions =
                OutputFileOptions.builder(new File(path))
                        .build();

        OnVideoSavedCallback videoCallback = new OnVideoSavedCallback() {
            @Override
            public void onVideoSaved(@NonNull OutputFileResults outputFileResults) {
                // Same rule as for photos: only an explicit false return deletes the video.
                WDObjet keep = callback.execute(2,new WDObjet[] {
                        WDCallback.wrapBoolean(true)
                        ,WDCallback.wrapString(path)
                });

                // On supprime la vidéo si l'utilisateur ne le désire pas
                if(keep != null && !keep.isVoid() && !keep.getBoolean()) {
                    try {
                        FileUtils.deleteFile(path,8);
                    } catch (FileException e) {
                        Logger.error("Impossible de supprimer la vidéo.",e);
                    }
                }

                // On réutilise à nouveau l'analyse d'image si nécessaire.
                if(savedBarcodeMode != -1) {
                    enableBarCodeDecoding(savedBarcodeMode);
                }
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message,
                                @Nullable Throwable cause) {
                WDErreurManager.reportError(WDAppelContexte.getContexte(), message);
                callback.execute(2,new WDObjet[] {
                        WDCallback.wrapBoolean(false)
                        ,WDCallback.wrapString("")
                });

                // On réutilise à nouveau l'analyse d'image si nécessaire.
                if(savedBarcodeMode != -1) {
                    enableBarCodeDecoding(savedBarcodeMode);
                }
            }
        };


        cameraController.startRecording(outputFileOptions,ContextCompat.getMainExecutor(ActivityManager.getContext()),videoCallback);
    }

    @Override
    public void stopRecording() {
        // The null check lets this be called after release.
        if(cameraController != null) {
            cameraController.stopRecording();
        }
    }

    @Override
    public void startPreview() {
        // This and the four legacy functions after it raise an error naming the field instead of
        // acting.
        WDErreurManager.raiseError(MessageBundle.getMessage("ERR_FONCTION_CHAMP_CAMERA_MODE_COMPAT_DESACTIVE",getName()));
    }

    @Override
    public int getPreviewState() {
        WDErreurManager.raiseError(MessageBundle.getMessage("ERR_FONCTION_CHAMP_CAMERA_MODE_COMPAT_DESACTIVE",getName()));
        return 0;
    }

    @Override
    public void capture(String nomFichier, int formatPhoto, int qualite, int flashMode, boolean venteInteractive) throws MediaException {
        WDErreurManager.raiseError(MessageBundle.getMessage("ERR_FONCTION_CHAMP_CAMERA_MODE_COMPAT_DESACTIVE",getName()));
    }

    @Override
    public void stopCapture(boolean stop) {
        WDErreurManager.raiseError(MessageBundle.getMessage("ERR_FONCTION_CHAMP_CAMERA_MODE_COMPAT_DESACTIVE",getName()));
    }

    @Override
    public void stopPreview() {
        WDErreurManager.raiseError(MessageBundle.getMessage("ERR_FONCTION_CHAMP_CAMERA_MODE_COMPAT_DESACTIVE",getName()));
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////// PROPRIETES //////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected WDObjet executerTraitement(int idTraitement) {
        // Procedure 297 is handled here; every other id goes to the base class.
        switch(idTraitement) {
            case 297:
                trtZoomUtilisateur();
                return null;
            default:
        }
        return super.executerTraitement(idTraitement);

    }

    @Override
    public void setProp(EWDPropriete prop, double val) {
        // Only the zoom is handled as a real number; it is clamped by setCameraZoom.
        switch (prop) {
            case PROP_ZOOM:
                setCameraZoom(val);
                break;
            default:
                super.setProp(prop, val);
                break;
        }
    }

    @Override
    public void setProp(EWDPropriete prop, boolean val) {
        // Pinch to zoom and tap to focus are passed straight to the controller.
        switch (prop) {
            case PROP_ZOOMAUDOIGT:
                setPinchToZoom(val);
                break;
            case PROP_AUTOFOCUSAUCLIC:
                setTapToFocus(val);
                break;
            default:
                super.setProp(prop, val);
                break;
        }
    }

    @Override
    public void setProp(EWDPropriete prop, int val) {
        // Each integer property goes to its translating setter; unknown values fall back as
        // described at the constants.
        switch (prop) {
            case PROP_CAMERA:
                setCameraFacing(val);
                break;
            case PROP_FLASH:
               setFlashMode(val);
               break;
            case PROP_TORCHE:
                setTorch(val);
                break;
            case PROP_MODEAFFICHAGEPREVISUALISATION:
                setPreviewScaleMode(val);
                break;
            default:
                super.setProp(prop, val);
                break;
        }
    }

    @Override
    public void setProp(EWDPropriete prop, WDObjet val) {
        // Converts the generic value to the type each property expects and dispatches to the
        // matching overload; the zoom bounds can only be read and raise an error when written.
        switch (prop) {
            case PROP_CAMERA:
            case PROP_FLASH:
            case PROP_TORCHE:
            case PROP_MODEAFFICHAGEPREVISUALISATION:
                setProp(prop,val.getInt());
                break;
            case PROP_ZOOM:
                setProp(prop,val.getDouble());
                break;
            case PROP_REPERTOIREDETRAVAIL:
                setProp(prop,val.getString());
                break;
            case PROP_AUTOFOCUSAUCLIC:
            case PROP_ZOOMAUDOIGT:
                setProp(prop,val.getBoolean());
                break;
            case PROP_ZOOMMIN:
            case PROP_ZOOMMAX:
                WDErreurManager.raiseError(MessageBundle.getMessage("PROPRIETE_LECTURE_SEULE",prop.getNom()));
                break;
            default:
                super.setProp(prop, val);
                break;
        }
    }

    @Override
    public void setProp(EWDPropriete prop, String val) {
        // Other properties go to super.setPropString, not to a setProp overload.
        switch (prop) {
            case PROP_REPERTOIREDETRAVAIL:
                setRepertoire(val);
                break;
            default:
                super.setPropString(prop,val);
                break;
        }
    }

    @Override
    public WDObjet getProp(EWDPropriete prop) {
        // Each value is read live from the controller or view, except the directory, which is
        // resolved through getStorageDirectory's fallbacks on every read.
        switch (prop) {
            case PROP_ZOOM:
                return new WDReel(getCameraZoom());
            case PROP_REPERTOIREDETRAVAIL:
                return new WDChaine(getStorageDirectory());
            case PROP_FLASH:
                return  new WDEntier4(getFlashMode());
            case PROP_ZOOMMIN:
                return new WDReel(getCameraZoomMin());
            case PROP_ZOOMMAX:
                return new WDReel(getCameraZoomMax());
            case PROP_TORCHE:
                return new WDEntier4(getTorchState());
            case PROP_CAMERA:
                return new WDEntier4(getCameraFacing());
            case PROP_MODEAFFICHAGEPREVISUALISATION:
                return new WDEntier4(getScaleMode());
            case PROP_ZOOMAUDOIGT:
                return new WDBooleen(isPinchToZoom());
            case PROP_AUTOFOCUSAUCLIC:
                return new WDBooleen(isTapToFocus());
            default:
                return super.getProp(prop);
        }
    }
}
