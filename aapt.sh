#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into target/aar and
# target/aar-test, puts their classes on the class paths, and links the app's resources with theirs
# through Debian's aapt into the R classes and the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
unpack() { # $1 aar folder, $2 where its classes go
  for aar in "$1"/*/*.aar; do
    n=$(basename "$(dirname "$aar")"); d=$t/aars/$n
    if [ ! -d "$d" ]; then
      mkdir -p "$d.tmp"; unzip -qo "$aar" -d "$d.tmp"
      for j in "$d.tmp"/classes.jar "$d.tmp"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
      done
      mv "$d.tmp" "$d"
    fi
  done
}
unpack $t/aar $t/classes
unpack $t/aar-test $t/test-classes
res=""
for n in qmui material constraintlayout swiperefreshlayout appcompat appcompat-resources fragment recyclerview \
         viewpager2 coordinatorlayout cardview transition glide core; do
  res="$res -S $t/aars/$n/res"
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  -A src/main/assets -A $t/aars/qmui/assets \
  --extra-packages com.qmuiteam.qmui:com.google.android.material:androidx.constraintlayout.widget:androidx.swiperefreshlayout:androidx.appcompat:androidx.appcompat.resources:androidx.fragment:androidx.recyclerview:androidx.viewpager2:androidx.coordinatorlayout:androidx.cardview:androidx.transition:com.bumptech.glide:androidx.core:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate \
  -J $t/generated-sources/r -F $t/app-res.ap_
