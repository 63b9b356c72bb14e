#!/usr/bin/env bash
# Android half of the Maven build, run in generate-sources: unpacks the AARs that
# maven-dependency-plugin copied to target/aars (their classes into target/classes, where javac,
# kotlinc and surefire see them), then runs Debian's aapt over this app's resources and the AARs'
# to write R (into $1) and target/resources.ap_ (assets added), and tells Robolectric where those are.
set -euo pipefail
gen=$1
t=$PWD/target
rm -rf "$t/aar" "$gen"
mkdir -p "$t/aar" "$t/classes/com/android/tools" "$gen"
res=()
pkgs=()
for aar in "$t"/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    if [ -f "$d/classes.jar" ]; then
        (cd "$t/classes" && jar xf "$d/classes.jar")
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # Debian's aapt rejects <id name="x"/> in values files, and a format on android: attrs.
        { grep -rlZ -e '<id name=' -e ' name="android:' "$d/res" || true; } | xargs -0 -r sed -i \
            -e 's/<id name="\([^"]*\)"[ ]*\/>/<item type="id" name="\1"\/>/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
    --extra-packages "$extra" -F "$t/resources.ap_"
# aapt refuses the assets' non-ASCII file names, so they go into the package with jar.
jar uf "$t/resources.ap_" -C src/main assets
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.valberex.wallpaper
PROPS
