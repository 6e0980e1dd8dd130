// Stand-in for CameraX (androidx.camera), which is not served: the zoom state.
package androidx.camera.core;

public interface ZoomState
{
	float getZoomRatio();

	float getMinZoomRatio();

	float getMaxZoomRatio();

	float getLinearZoom();
}
