#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (target/aars.txt, target/test-aars.txt) into the class folders,
# then runs Debian's aapt over the app's resources and the libraries', making R for every package and
# the test_config.properties through which Robolectric finds the result.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/aapt
mkdir -p $T/aar $T/aapt $T/generated-sources/aapt $T/test-classes/com/android/tools
unpack() { # list of AARs, folder for their classes
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    d=$T/aar/$(basename "$aar" .aar)
    [ -z "$aar" ] || [ -d "$d" ] && continue
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$2"
  done
}
unpack $T/aars.txt $T/classes
unpack $T/test-aars.txt $T/test-classes
# aapt v1 reads neither <id name=".."/> nor a format on a styleable's android: attribute.
for f in $T/aar/*/res/values*/*.xml; do
  sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s/ format="[^"]*"//' "$f"
done
args=() packages=()
for d in $T/aar/*; do
  [ ! -d "$d/res" ] || args+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $T/generated-sources/aapt -F $T/aapt/resources.ap_ --output-text-symbols $T/aapt
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_custom_package=org.fenbevo.tononkira
END
