#!/bin/sh
# Run in target/aar: unzips each AAR's classes into ../classes, its res into ../res/NAME and its
# manifest into ../manifests/NAME.xml (aapt reads each library's package from it).
set -e
rm -rf ../res ../manifests
mkdir -p ../classes ../manifests
for f in *.aar; do
  n=$(basename "$f" .aar)
  unzip -p "$f" classes.jar > "$n.jar"
  unzip -oq "$n.jar" -x 'META-INF/*' -d ../classes
  unzip -p "$f" AndroidManifest.xml > "../manifests/$n.xml"
  if unzip -l "$f" 'res/*' > /dev/null 2>&1; then
    mkdir -p "../res/$n"
    unzip -oq "$f" 'res/*' -d "../res/$n"
  fi
done
# aapt 10 rejects <id name="x"/> in values; the same id as an item links.
find ../res -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
