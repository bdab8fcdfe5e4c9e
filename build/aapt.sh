#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aars, target/test-aars): their classes go onto the
# class paths, their res into aapt's run, which makes R and the resources apk Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/unpacked
unpack() { # aar-dir class-dir
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d=$T/unpacked/$(basename "$aar" .aar)
        if [ ! -d "$d" ]; then
            mkdir -p "$d" && unzip -qo "$aar" -d "$d"
            for j in "$d"/classes.jar "$d"/libs/*.jar; do
                [ -e "$j" ] && unzip -qo "$j" -d "$2"
            done
        fi
        [ "$2" = $T/classes ] && [ -d "$d/res" ] && RES="$RES -S $d/res"
    done
    return 0
}
RES=""
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.recyclerview:androidx.cardview:androidx.coordinatorlayout:androidx.transition:androidx.viewpager2:com.google.android.material:com.google.android.gms.common:jp.co.cyberagent.android.gpuimage \
    -J $T/generated-sources/r -F $T/resources.ap_
