#!/usr/bin/env bash
# Run by the Maven build before kapt: links src/main/res with the AARs' resources through Debian's
# aapt into target/resources.ap_, checks that aapt gave every resource the id of the committed R
# classes, puts the AARs' classes and the libraries' R classes into target/classes, and writes the
# properties by which Robolectric finds the manifest and the resources.
set -euo pipefail
t=target
rm -rf $t/aar $t/r
mkdir -p $t/aar $t/r $t/classes $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads ids only in the form <item type="id" name=".."/>
    (grep -rl '<id name=' "$d/res" || true) | xargs -r sed -i 's|<id name=\("[^"]*"\)\s*/>|<item type="id" name=\1/>|g'
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case $pkg in com.privavel.privavel|androidx.recyclerview) ;; *) if [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi ;; esac
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J $t/r -F $t/resources.ap_

# Prints "class.name value" for each int constant of the R.java files given.
ids() { awk '/class [a-z]+ *\{/ { c = $(NF - 1) } /static final int [A-Za-z_0-9]+ *=/ {
  sub(/.*int /, ""); gsub(/[ ;]/, ""); split($0, p, "="); print c "." p[1], p[2] }' "$@" | sort; }
generated=$t/r/com/privavel/privavel/R.java
diff=$(join <(ids src/main/java/com/privavel/privavel/R.java src/main/java/androidx/recyclerview/R.java \
  | grep -v '^styleable') <(ids $generated) | awk '$2 != $3')
if [ -n "$diff" ]; then echo "aapt's ids differ from the committed R (name, committed, aapt):"; echo "$diff"; exit 1; fi
rm $generated
javac -nowarn -d $t/classes $(find $t/r -name R.java)

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/$t/assets
android_custom_package=com.privavel.privavel
EOF
