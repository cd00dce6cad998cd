package com.google.android.gms.maps;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ambientEnabled = 0x7f040031;
        public static final int backgroundColor = 0x7f04003b;
        public static final int cameraBearing = 0x7f040057;
        public static final int cameraMaxZoomPreference = 0x7f040058;
        public static final int cameraMinZoomPreference = 0x7f040059;
        public static final int cameraTargetLat = 0x7f04005a;
        public static final int cameraTargetLng = 0x7f04005b;
        public static final int cameraTilt = 0x7f04005c;
        public static final int cameraZoom = 0x7f04005d;
        public static final int latLngBoundsNorthEastLatitude = 0x7f0400d1;
        public static final int latLngBoundsNorthEastLongitude = 0x7f0400d2;
        public static final int latLngBoundsSouthWestLatitude = 0x7f0400d3;
        public static final int latLngBoundsSouthWestLongitude = 0x7f0400d4;
        public static final int liteMode = 0x7f0400e7;
        public static final int mapId = 0x7f0400ea;
        public static final int mapType = 0x7f0400eb;
        public static final int uiCompass = 0x7f04015f;
        public static final int uiMapToolbar = 0x7f040160;
        public static final int uiRotateGestures = 0x7f040161;
        public static final int uiScrollGestures = 0x7f040162;
        public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f040163;
        public static final int uiTiltGestures = 0x7f040164;
        public static final int uiZoomControls = 0x7f040165;
        public static final int uiZoomGestures = 0x7f040166;
        public static final int useViewLifecycle = 0x7f040167;
        public static final int zOrderOnTop = 0x7f04017b;

        private attr() {
        }
    }

    public static final class id {
        public static final int hybrid = 0x7f0a010d;
        public static final int none = 0x7f0a018c;
        public static final int normal = 0x7f0a018d;
        public static final int satellite = 0x7f0a01ec;
        public static final int terrain = 0x7f0a0274;

        private id() {
        }
    }

    public static final class styleable {
        public static final int MapAttrs_ambientEnabled = 0x00000000;
        public static final int MapAttrs_backgroundColor = 0x00000001;
        public static final int MapAttrs_cameraBearing = 0x00000002;
        public static final int MapAttrs_cameraMaxZoomPreference = 0x00000003;
        public static final int MapAttrs_cameraMinZoomPreference = 0x00000004;
        public static final int MapAttrs_cameraTargetLat = 0x00000005;
        public static final int MapAttrs_cameraTargetLng = 0x00000006;
        public static final int MapAttrs_cameraTilt = 0x00000007;
        public static final int MapAttrs_cameraZoom = 0x00000008;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 0x00000009;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 0x0000000a;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 0x0000000b;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 0x0000000c;
        public static final int MapAttrs_liteMode = 0x0000000d;
        public static final int MapAttrs_mapId = 0x0000000e;
        public static final int MapAttrs_mapType = 0x0000000f;
        public static final int MapAttrs_uiCompass = 0x00000010;
        public static final int MapAttrs_uiMapToolbar = 0x00000011;
        public static final int MapAttrs_uiRotateGestures = 0x00000012;
        public static final int MapAttrs_uiScrollGestures = 0x00000013;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 0x00000014;
        public static final int MapAttrs_uiTiltGestures = 0x00000015;
        public static final int MapAttrs_uiZoomControls = 0x00000016;
        public static final int MapAttrs_uiZoomGestures = 0x00000017;
        public static final int MapAttrs_useViewLifecycle = 0x00000018;
        public static final int MapAttrs_zOrderOnTop = 0x00000019;
        public static final int[] MapAttrs = {
                2130968625,
                2130968635,
                2130968663,
                2130968664,
                2130968665,
                2130968666,
                2130968667,
                2130968668,
                2130968669,
                2130968785,
                2130968786,
                2130968787,
                2130968788,
                2130968807,
                2130968810,
                2130968811,
                2130968927,
                2130968928,
                2130968929,
                2130968930,
                2130968931,
                2130968932,
                2130968933,
                2130968934,
                2130968935,
                2130968955
        };

        private styleable() {
        }
    }
}
