#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/, puts their classes into
# target/classes, compiles src/main/res together with every AAR's res/ using Debian's aapt
# (apt-get install aapt android-framework-res unzip), writes R.java for the app package and for
# every library package, and points Robolectric at the resource apk.
# Usage: aapt.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$1 out=$2
extra_pkgs=()

res_args=(-S "$base/src/main/res")
mkdir -p "$out/classes" "$out/tmp"   # tmp: java.io.tmpdir of the tests (surefire argLine)
for aar in "$out"/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out/classes"; fi
  done
  if [ -n "$(find "$dir/res" -type f 2>/dev/null)" ]; then
    # AGP writes <id name="x"/>; aapt (v1) only knows <item type="id" name="x"/>
    find "$dir/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then   # the library's code uses <its package>.R
    extra_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done

rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" \
  --extra-packages "$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
PROPS
