# AAR classes to target/classes; aapt makes R and app.apk.
set -e
cd target
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar)
  mkdir -p $d classes gen
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || res="$res -S $d/res"
  pkgs="$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk --extra-packages ${pkgs#:}
