#!/usr/bin/env bash
# Called by the Maven build (generate-sources) with the target folder and the framework-res.apk to link against.
# Puts the unpacked AARs' classes onto the class path (test AARs onto the test class path), makes their
# resources readable for Debian's aapt 1, links them with src/main/res into one resource apk, writes R for
# the app and for every library package, and writes the test_config.properties through which Robolectric
# finds the linked resources.
set -euo pipefail
target=$(cd "$1" && pwd)
framework=$2
base=$(cd "$target/.." && pwd)
classes=$target/classes
mkdir -p "$classes" "$target/test-classes" "$target/generated-sources/r"

unpack_classes() { # aar folder, destination
  [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -d "$2" -x 'META-INF/*'
  # Kotlin finds a library's top-level functions (viewModelScope, activityViewModels) through its .kotlin_module.
  [ -f "$1/classes.jar" ] && { unzip -qo "$1/classes.jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true; }
  for jar in "$1"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'; done
  return 0
}

for kind in aar test-aar; do
  rm -rf "${target:?}/$kind"
  for file in "$target/$kind-files"/*.aar; do
    [ -f "$file" ] && mkdir -p "$target/$kind" && unzip -qo "$file" -d "$target/$kind/$(basename "$file" .aar)"
  done
done

res_args=()
packages=()
for aar in "$target"/aar/*/; do
  aar=${aar%/}
  unpack_classes "$aar" "$classes"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # Resources for API 30 and up name framework attributes that the API 29 framework-res lacks.
    rm -rf "$aar"/res/*-v3[0-9]
    # aapt 1 reads neither <id name=".."/> nor a format on an android: attr, nor @id/ to an id it has not seen.
    find "$aar/res" -path '*/values*/*.xml' -exec perl -pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
       s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
       s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
    find "$aar/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    res_args+=(-S "$aar/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done
if [ -d "$target/test-aar" ]; then
  for aar in "$target"/test-aar/*/; do unpack_classes "${aar%/}" "$target/test-classes"; done
fi

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dralatia.videoeditor.screenrecorder
PROPS
[ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets" >> "$classes/com/android/tools/test_config.properties"
exit 0
