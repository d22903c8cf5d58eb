#!/usr/bin/env bash
# Resource step of the Maven build: unpacks the AARs, compiles their res/ and src/main/res with aapt2,
# links them against the framework-res of Debian's android-framework-res and writes R for every R
# package the code imports, the resource APK Robolectric reads, and the AAR class jars.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=air.com.galneno.mobile.CoursePlaye:com.galneno:com.galneno.domain:com.galneno.playeroverview:rosetta:com.galneno.sre.ui:com.galneno.auth:com.galneno.rstv:com.galneno.conversationpractice:com.galneno.coreui:butterknife
rm -rf $T/aars $T/test-aars $T/aapt $T/generated-sources/r
mkdir -p $T/aars $T/test-aars $T/aapt/compiled $T/generated-sources/r
for kind in main test; do
  dest=$T/aars; [ $kind = test ] && dest=$T/test-aars
  for f in $T/aar-files/$kind/*.aar; do
    [ -e "$f" ] || continue
    d=$dest/$(basename "$f" .aar); mkdir -p "$d"; (cd "$d" && unzip -qo "$OLDPWD/$f")
  done
done
# Libraries built before androidx (material-dialogs and its progress bar) get the androidx names, as
# an Android build's jetifier gives them: in their classes and in their layouts' view tags.
for d in $T/aars/*/; do
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ca 'android/support/v[47]/')" != 0 ]; then
    java -cp $T/build-tools/asm.jar:$T/build-tools/asm-commons.jar build-tools/Jetify.java "$d/classes.jar"
    { grep -rl 'android\.support\.v7\.widget\.' "$d/res" 2>/dev/null || true; } | xargs -r sed -i \
      -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' \
      -e 's/android\.support\.v7\.widget\./androidx.appcompat.widget./g'
  fi
done
overlays=() packages=$APP_PACKAGES
for d in $T/aars/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/aapt/compiled/$n.flata
    overlays+=(-R $T/aapt/compiled/$n.flata)
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages=$packages:$p
done
aapt2 compile --dir src/main/res -o $T/aapt/compiled/app.flata
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay "${overlays[@]}" -R $T/aapt/compiled/app.flata \
  --stable-ids src/main/aapt/stable-ids.txt --emit-ids $T/aapt/ids.txt --java $T/generated-sources/r \
  --extra-packages "$packages" --output-text-symbols $T/aapt/R.txt -A src/main/assets -o $T/aapt/resources.ap_
