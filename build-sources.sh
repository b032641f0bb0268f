#!/usr/bin/env bash
# Called by Maven at generate-sources (pom.xml, exec-maven-plugin).
# 1. Unpacks the AARs that dependency:copy-dependencies put in target/aar: classes into target/classes,
#    resources into target/aar-res.
# 2. Runs Debian's aapt over the manifest, src/main/res and the AARs' res: R classes into
#    target/generated-sources/r, the resource APK into target/app.ap_, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
T=target

rm -rf $T/aar-res && mkdir -p $T/aar-res $T/classes
res_args=() packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

gen=$T/generated-sources/r
rm -rf $gen && mkdir -p $gen
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J $gen -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages $extra} -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.fenberix.android.privorio
EOF
