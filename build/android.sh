#!/usr/bin/env bash
# Android build step that Maven runs in generate-sources (pom.xml): unpacks the AARs that
# dependency:copy-dependencies left in target/aar, puts their classes on the class path
# (target/classes, test-only ones in target/test-classes), links the app's res/ and assets/ with
# the libraries' res/ through Debian's aapt into target/resources.ap_ and R.java, and writes the
# test_config.properties by which Robolectric finds the app.
set -euo pipefail
base=$1 target=$2 framework=$3
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res=() packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    [ -d "$dir" ] && continue
    case $aar in */aar/test/*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # What aapt1 rejects in these libraries: <id> items, formats on android: attrs in
        # declare-styleable, and forward @id/ references in layouts.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's/<id name=\("[^"]*"\)[^/>]*\/>/<item type="id" name=\1\/>/g' \
            -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res+=(-S "$dir/res")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # androidx.cardview's R is the project's own (src/main/java), pinned by res/values/public.xml.
        [ "$package" != androidx.cardview ] && packages+=("$package")
    fi
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res[@]}" \
    -A "$base/src/main/assets" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.quotesandstatus
PROPERTIES
