#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks the AARs onto the class path, links the
# app's and the libraries' resources with aapt2 into one apk and the R classes, and writes the
# configuration Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
target=target
fw=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt2 >/dev/null || [ ! -f "$fw" ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi

unpacked=$target/aar-unpacked
if [ ! -f "$unpacked/.done" ]; then
  rm -rf "$unpacked" && mkdir -p "$unpacked" "$target/classes" "$target/test-classes"
  # The support-library AARs go first so the androidx copies of the classes both ship win.
  for aar in $(ls "$target"/aars/*/*.aar | grep -E '/(com\.android\.support|android\.arch)\.' ; \
               ls "$target"/aars/*/*.aar | grep -vE '/(com\.android\.support|android\.arch)\.'); do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    unzip -qo "$aar" -d "$dir"
    out=$target/classes
    [[ $aar == */test/* ]] && out=$target/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ ! -f "$jar" ] || unzip -qo "$jar" -d "$out"
    done
    # Support-library resources clash with androidx; their R classes come from --extra-packages.
    if [ -d "$dir/res" ] && { [[ $name != com.android.support.* && $name != android.arch.* ]] || [[ $name == *support-media-compat* ]]; }; then
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
  done
  touch "$unpacked/.done"
fi

rm -rf "$target/app-res.zip" "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt2 compile --dir src/main/res -o "$target/app-res.zip"

packages=$(for m in "$unpacked"/*/AndroidManifest.xml; do
  [ -f "$(dirname "$m")/R.txt" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1
done | sort -u | paste -sd: -)

args=()
for z in "$unpacked"/*/res.zip; do args+=(-R "$z"); done
aapt2 link -I "$fw" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${args[@]}" -R "$target/app-res.zip" -A src/main/assets \
  --java "$target/generated-sources/r" --extra-packages "$packages" \
  -o "$target/almebex.apk"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/almebex.apk
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.almebex.almebex
EOF
