#!/bin/sh
# Links the app's res with the served libraries' res through Debian's aapt (package aapt, with
# android-framework-res). Writes the R classes of the app and of each library with res into
# target/generated-sources/r, the resource package target/resources.ap_, and the test_config.properties
# through which Robolectric reads them. Run from the app module's folder.
set -e
app=$(pwd)
root=$(cd .. && pwd)
libs=$root/libs/target
gen=$app/target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen" "$app/target/test-classes/com/android/tools"
set --
packages=""
for d in "$libs"/res/*/res; do
  [ -n "$(find "$d" -type f | head -1)" ] || continue
  n=$(basename "$(dirname "$d")")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$libs/manifests/$n.xml" | head -1)
  set -- "$@" -S "$d"
  packages="$packages${packages:+:}$p"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$gen" -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "$@" \
  --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$app/target/resources.ap_"
cat > "$app/target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$app/target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.torbetix
PROPS
